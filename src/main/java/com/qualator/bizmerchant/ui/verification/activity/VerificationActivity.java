/*
 * Takes a code, typed in or scanned, and sends it to VerificationPresenter.verifyCode. A typed
 * code goes to the presenter on a button click. A scanned code comes back through onActivityResult
 * and is posted to resultHandler, which calls the presenter. Replies arrive in onStringReceived
 * and onObjectReceived; both are shown as toasts, and only an object reply clears the input field.
 */
package com.qualator.bizmerchant.ui.verification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.verification.component.DaggerVerificationComponent;
import com.qualator.bizmerchant.ui.verification.module.VerificationModule;
import com.qualator.bizmerchant.ui.verification.presenter.VerificationPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class VerificationActivity extends BaseActivity {

    @Inject
    VerificationPresenter verificationPresenter;
    @BindView(R.id.et_code)
    EditText etCode;
    private String verificationCode;
    private int scanRequestCode = 0x01;
    private int extraRequestCode = 0xa1;
    /**
     * A message with what equal to 1 carries the scanned code in obj; the handler ignores any
     * other what value.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String stringExtra = (String) msg.obj;
                verificationPresenter.verifyCode(stringExtra);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        tbTvCenter.setText("核销");
        tbIbLeft.setVisibility(View.VISIBLE);
        // verificationPresenter stays null until this line runs, so any use of the presenter
        // earlier in onCreate would fail.
        DaggerVerificationComponent.builder().verificationModule(new VerificationModule(this)).build().inject(this);
    }

    @OnClick({R.id.btn_verification, R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_verification:
                // Empty text shows a toast instead of calling the presenter. Whitespace-only input
                // counts as non-empty and is sent.
                if (!TextUtils.isEmpty(etCode.getText().toString())) {
                    verificationCode = etCode.getText().toString();
                    verificationPresenter.verifyCode(verificationCode);
                } else {
                    ToastUtils.showShort(this, "请填写核销码");
                }
                break;
            case R.id.btn_code:
                // The scanner's result arrives in onActivityResult, tagged with scanRequestCode.
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, scanRequestCode);
                break;
        }
    }

    @Override
    public void onStringReceived(String receivedString) {
        ToastUtils.showShort(this, receivedString);
    }

    @Override
    public void onObjectReceived(Object object) {
        ToastUtils.showShort(this, object.toString());
        etCode.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码
        if (requestCode == scanRequestCode && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 means decoded text is in result_string; 2 shows a failure toast; any
            // other value does nothing.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (!TextUtils.isEmpty(result)) {
                    // The code is posted instead of verified here, so verifyCode runs on a later
                    // pass of the handler's looper rather than inside this callback.
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = result;
                    resultHandler.sendMessage(message);
                }
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(VerificationActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued scan message so that verifyCode is not called after the activity is
        // destroyed.
        resultHandler.removeCallbacksAndMessages(null);
    }

}
