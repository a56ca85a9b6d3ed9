/*
 * Runs the login screen. On start it asks for any runtime permissions not yet granted, then either
 * shows the login form or, when a stored account and password exist and the launch index is not
 * 100, hides the form and logs in straight away. Typed credentials must be non-empty and pass an
 * account format check before loginPresenter.login is called. inflateBaseLayout records the login
 * type and saves the credentials, so it must run before navigateAfterLogin, which uses that type
 * to choose the next screen. onStringReceived shows a message and brings the form back.
 */
package com.qualator.bizmerchant.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.base.MyApplication;
import com.qualator.bizmerchant.injection.activity.LoginActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.LoginModule;
import com.qualator.bizmerchant.oss.UserInfo;
import com.qualator.bizmerchant.presenter.LoginPresenter;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.qualator.bizmerchant.utils.permission.PermissionRequest;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_login_user_name)
    EditText etLoginUserName;
    @BindView(R.id.et_login_user_pwd)
    EditText etLoginUserPwd;
    private Intent intent;
    /**
     * Sent with every login call as the platform name.
     */
    private String platform = "android";
    /**
     * These hold the credentials of the latest attempt. inflateBaseLayout saves whatever is here,
     * so they must be set before it runs.
     */
    private String username;
    private String password;
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.llView)
    LinearLayout llView;
    /**
     * Set by inflateBaseLayout and read by navigateAfterLogin: 1 opens the main screen, 2
     * PerfectInfoActivity, 3 MerchantIntoActivity, 4 DeleteActivity and 5 PerfectActivity. Any
     * other value opens nothing.
     */
    private int loginType;
    private String packageName;
    private int launchIndex;
    private final int defaultIndex = 100;
    private static boolean permissionChecked = false;
    private String [] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_login);
        rlBaseTitle.setVisibility(View.GONE);
        // 登陆注入
        LoginActivityComponentImpl.builder().loginModule(new LoginModule(this)).build().inject(this);

        // This only starts the permission request. Results arrive later in
        // onRequestPermissionsResult and do not hold up the login flow below.
        checkPermissions();
        packageName = getPackageName();
        com.orhanobut.logger.Logger.d("包名： " + packageName);
        // A missing extra reads as 0, so only an explicit 100 forces the form and skips
        // auto-login.
        launchIndex = getIntent().getIntExtra("index", 0);
        if (launchIndex == defaultIndex) {
            llEmpty.setVisibility(View.GONE);
            llView.setVisibility(View.VISIBLE);
        } else {
            // Auto-login needs both stored values to be non-empty. While the request runs, llEmpty
            // is shown in place of the form.
            username = PreferenceUtils.getString(this, "account", "");
            password = PreferenceUtils.getString(this, "password", "");

            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                llView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                loginPresenter.login(username, password, MyApplication.getRegistrationId(), platform);
            } else {
                llEmpty.setVisibility(View.GONE);
                llView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void checkPermissions() {
        // Runtime checks apply only from Android 6.0 (M) onward. Below that, permissions are
        // granted at install time and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permissionChecked) {
            String[] permissions = {Manifest.permission.INTERNET,
                                    Manifest.permission.ACCESS_NETWORK_STATE,
                                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_SETTINGS,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.ACCESS_WIFI_STATE,
                                    Manifest.permission.CHANGE_WIFI_STATE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                    };
            // Collects only the permissions not yet granted, so a device that has granted them all
            // returns early without showing a dialog.
            ArrayList<String> permissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                }
            }
            if (permissionList.size() == 0) {
                return;
            }
            // Uses request code 0, which onRequestPermissionsResult passes on to
            // PermissionRequest.handleResult.
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionRequest.handleResult(this, requestCode, permissions, grantResults);
    }
    /**
     * 校验用户输入
     *
     */
    private void attemptLogin (){
        username = etLoginUserName.getText().toString();
        password = etLoginUserPwd.getText().toString();
        // 如果账号和密码不为空,登录
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            // Only non-empty input reaches the format check. Each failure shows a toast and sends
            // no request.
            if (DistanceUtils.isValidAccount(username)) {
                // 显示 Loading
                showLoadingDialog();
                // The loading dialog shown just before this call is closed again by
                // onStringReceived or navigateAfterLogin.
                loginPresenter.login(username, password, MyApplication.getRegistrationId(), platform);
            } else {
                ToastUtils.showShort(this, "账号输入错误");
            }
        } else {
            ToastUtils.showShort(this, "账号和密码不能为空");
        }
    }


    /**
     * One handler serves three views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_login, R.id.tv_forget_pwd, R.id.tv_merchants})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 登录
            case R.id.btn_login:
                attemptLogin();
                break;
            // 忘记密码
            case R.id.tv_forget_pwd:
                navigateTo(ResetPwdActivity.class);
                break;
            // 商户注册
            case R.id.tv_merchants:
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // Any object result goes straight to MainActivity and closes this screen; the object
        // itself is not read.
        navigateToAndFinish(MainActivity.class);
    }

    @Override
    public void onStringReceived(String s) {

        // Restores the form after a message, so an auto-login attempt that ends here still lets
        // the user type.
        ToastUtils.showShort(this, s);
        dismissLoadingDialog();

        llView.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    public void inflateBaseLayout(int type) {

        // Stores the type for navigateAfterLogin and saves the current credentials, which enables
        // auto-login on the next start. It then calls loginPresenter.logout.
        loginType = type;

        // 保存登录账号和密码
        PreferenceUtils.setString(this, "account", username);
        PreferenceUtils.setString(this, "password", password);
        loginPresenter.logout();
    }

    /**
     * 保存登录用户信息
     *
     */
    public void saveUserInfo(UserInfo userInfo) {
        // A null userInfo stores nothing and keeps any values saved earlier.
        if (userInfo != null) {
            com.orhanobut.logger.Logger.d("userBean : " + userInfo);
            // 保存用户名
            PreferenceUtils.setString(this, "userName", userInfo.getUsername());
            // 保存个人头像
            PreferenceUtils.setString(this, "avatar", userInfo.getAvatar());
            PreferenceUtils.setInt(this, "managerType", userInfo.getManagerType());
        }
    }

    public void navigateAfterLogin() {
        // 成功进入主页
        if (loginType == 1) {
            // Only type 1 sets is_main and loads user info, and the load is started after the main
            // screen has been opened.
            PreferenceUtils.setBoolean(this, "is_main", true);
            navigateToAndFinish(MainActivity.class);
            loginPresenter.loadUserInfo();
            // 跳到完善信息
        } else if (loginType == 2) {
            navigateTo(PerfectInfoActivity.class);
        } else if (loginType == 3) {
            navigateTo(MerchantIntoActivity.class);
        } else if (loginType == 5) {
            navigateTo(PerfectActivity.class);
        } else if (loginType == 4) {
            navigateTo(DeleteActivity.class);
        }
        // Dismissed for every type, including values that match no branch.
        dismissLoadingDialog();
    }
    /**
     * 退出 App
     */
    @Override
    public void onBackPressed() {
        // After the normal Back handling, the whole app is exited through MyApplication.
        super.onBackPressed();
        MyApplication.getInstance().exitApp();
    }

    public void onLoginMessage(String s) {
    }
}
