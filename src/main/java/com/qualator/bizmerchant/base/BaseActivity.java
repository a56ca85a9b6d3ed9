package com.qualator.bizmerchant.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.File;

import butterknife.ButterKnife;

/**
 * Base of every screen. setContentView puts the screen's layout under the shared title bar
 * (layout activity_base) and binds the Butterknife fields; the title bar's left button finishes
 * the screen through onViewClick().
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Title bar views, bound by BaseActivity_ViewBinding. The left and right buttons and the right
     * text start hidden.
     */
    protected TextView tbTvCenter;
    protected ImageButton tbIbLeft;
    protected ImageButton tbIbRight;
    protected TextView tvRight;
    protected RelativeLayout rlBaseTitle;

    /**
     * Where the camera writes a photo and where a crop of it goes (app files on external storage,
     * shared through the FileProvider).
     */
    protected File photoFile;
    protected File cropPhotoFile;

    /**
     * Runs delayed work on the main thread; screens clear it in onDestroy.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = MyApplication.getInstance();
        if (application != null) {
            application.addActivity(this);
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        photoFile = new File(dir, "photo.jpg");
        cropPhotoFile = new File(dir, "crop_photo.jpg");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base);
        ViewGroup content = (ViewGroup) findViewById(R.id.fl_base_content);
        getLayoutInflater().inflate(layoutResID, content, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
        MyApplication application = MyApplication.getInstance();
        if (application != null) {
            application.removeActivity(this);
        }
        super.onDestroy();
    }

    /**
     * The title bar's left button: closes the screen.
     */
    public void onViewClick() {
        finish();
    }

    /**
     * A result object from a presenter; screens that show one override this.
     */
    public void onObjectReceived(Object object) {
    }

    /**
     * A message from a presenter, mostly an error: ends the loading dialog and shows it.
     */
    public void onStringReceived(String message) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
        }
    }

    /**
     * A failed request's message; shown like any other message.
     */
    public void onRequestFailed(String message) {
        onStringReceived(message);
    }

    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void navigateToAndFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    /**
     * Goes back to an open screen of that class (closing the screens above it, and it is created
     * anew), or opens it, and closes this one.
     */
    public void redirectTo(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A loading dialog showing the message (or a default one); back cancels it, a touch outside
     * does not.
     */
    public Dialog createLoadingDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_loading_message);
        tvMessage.setText(TextUtils.isEmpty(message) ? "加载中..." : message);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(this, null);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
