/*
 * Settings screen: shows the app cache size, opens user info and password change, clears the cache
 * and logs out through the injected SettingPresenter. A logout result comes back through
 * onObjectReceived, which wipes the saved account and password and opens LoginActivity, or through
 * onStringReceived, which shows a failure toast. Cache clearing runs on the main thread behind a
 * loading dialog, and its outcome reaches the screen through the handler one second later.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.SettingActivityInjector;
import com.qualator.bizmerchant.injection.activity2.SettingModule;
import com.qualator.bizmerchant.presenter.SettingPresenter;
import com.qualator.bizmerchant.ui.activity.ChangePwdActivity;
import com.qualator.bizmerchant.ui.activity.LoginActivity;
import com.qualator.bizmerchant.utils.CacheUtils;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.io.File;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity {

    @Inject
    SettingPresenter presenter;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    private Dialog loadingDialog;
    /**
     * The handler is created without a Looper, so it runs on the thread that builds the activity.
     * what 1 means the cache was cleared and resets the label to "0.0KB"; what 2 means clearing
     * failed and only closes the dialog. Both rely on loadingDialog having been set in clearCache.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    loadingDialog.dismiss();
                    tvCache.setText("0.0KB");
                    break;
                case 2:
                    loadingDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView so that tvCache and the clicked ids exist in the
        // inflated layout.
        ButterKnife.bind(this);
        tbTvCenter.setText(R.string.setting);
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection happens before any click can reach presenter.logout.
        SettingActivityInjector.builder().module(new SettingModule(this)).build().inject(this);
        showCacheSize();

    }

    private void showCacheSize() {
        // Measures the app's internal cache directory, and if that throws, the label keeps its
        // layout text and only a stack trace is printed.
        File file = new File(getCacheDir().getPath());
        try {
            String cacheSize = CacheUtils.getCacheSize(file);
            tvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_user_information, R.id.rl_change_pwd, R.id.rl_clean_cache, R.id.btn_logout})
    public void onViewClicked(View view) {
        // Any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.rl_user_information:
                navigateTo(UserInformationActivity.class);
                break;
            case R.id.rl_clean_cache:
                clearCache();
                break;
            case R.id.rl_change_pwd:
                navigateTo(ChangePwdActivity.class);
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
        }
    }

    private void showLogoutDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The positive button starts the logout through the presenter, whose answer arrives later
        // in onObjectReceived or onStringReceived.
        builder.setMessage("是否退出登陆").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                presenter.logout();
                builder.create().dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onObjectReceived(Object obj) {
        ToastUtils.showShort(this, "退出登录成功");
        // The stored account and password are overwritten with empty strings before LoginActivity
        // replaces this screen.
        PreferenceUtils.setString(this, "account", "");
        PreferenceUtils.setString(this, "password", "");
        navigateToAndFinish(LoginActivity.class);
    }

    @Override
    public void onStringReceived(String obj) {
        ToastUtils.showShort(this, "退出登录失败");
    }

    private void clearCache() {
        // 显示用户界面上应该显示的提示，告诉用户正在清除缓存
        Message message = new Message();
        // The dialog is shown first, and CacheUtils.clear then runs on the main thread, so the
        // screen waits for it.
        loadingDialog = createLoadingDialog(this, "清理中....");
        loadingDialog.show();
        try {
            CacheUtils.clear(getApplicationContext());
            // what is set only after clear returns, so any exception leaves the failure code 2
            // instead.
            message.what = 1;

        } catch (Exception e) {
            e.printStackTrace();
            message.what = 2;
        }
        // The message is handled 1000 ms after clearing ends, so the dialog stays up at least that
        // long before the handler closes it.
        handler.sendMessageDelayed(message, 1000);
    }
}
