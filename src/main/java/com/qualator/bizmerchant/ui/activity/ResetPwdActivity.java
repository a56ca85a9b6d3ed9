/*
 * Drives password reset: the user asks for an SMS code for a phone number, then enters the code
 * and a new password twice and saves. The presenter, injected in onCreate, receives both the code
 * request and the reset. Results come back through onObjectReceived, which shows a toast and
 * closes the screen, and through onRequestFailed, which shows the message. As on the sign-up
 * screen, the code button is locked for 60 seconds by a Timer posting to a main-thread Handler.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.injection.activity.ResetPwdActivityInjector;
import com.qualator.bizmerchant.injection.activity2.ResetPwdModule;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.presenter.ResetPwdPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.qualator.bizmerchant.utils.DistanceUtils;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ResetPwdActivity extends BaseActivity {
    @Inject
    ResetPwdPresenter presenter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_conform_pwd)
    EditText etConformPwd;
    @BindView(R.id.btn_code)
    Button btnCode;
    private String phone;
    private String code;
    private String password;
    private String confirmPassword;
    private Timer timer;
    /**
     * Seconds left in the lockout. Sixty one-second ticks bring it from 60 to 0, after which the
     * handler restores it to 60.
     */
    private int countdown=60;
    /**
     * The Handler runs on the main thread, where it was created, so it can change btnCode. Trace:
     * the first tick shows "重新获取:59". At 0 the button is enabled, its text is reset and the timer
     * is cancelled, so no further ticks arrive.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
         if (msg.what==100){
             countdown--;
             if (countdown >0){
                 btnCode.setText("重新获取:"+countdown);
             }
             else {
                 btnCode.setEnabled(true);
                 btnCode.setText("重新获取");
                 timer.cancel();
                 countdown=60;
             }
         }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        tbTvCenter.setText(R.string.find_pwd);
        tbIbLeft.setVisibility(View.VISIBLE);
        // presenter is null until this runs, and requestCode and resetPassword both depend on it.
        ResetPwdActivityInjector.builder().resetPwdModule(new ResetPwdModule(this)).build().inject(this);

    }
    @OnClick({R.id.btn_code, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                requestCode();
                break;
            case R.id.btn_save:
                resetPassword();
                break;
        }
    }
    private void requestCode(){
        phone=etPhone.getText().toString();
        boolean isPhone= DistanceUtils.isPhoneNumber(phone);
        if (isPhone){
            // The lockout begins as soon as the request is passed on, whatever the presenter later
            // reports.
            presenter.checkVerifyCode(phone);
            startCountdown();
        }
        else {
            ToastUtils.showShort(this,"手机号码不正确");
        }

    }
    private void startCountdown()
    {
        btnCode.setEnabled(false);
        timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(100);
            }
        },1000,1000);
    }
    private void resetPassword()
    {
        phone=etPhone.getText().toString();
        code=etCode.getText().toString();
        password=etPwd.getText().toString();
        confirmPassword=etConformPwd.getText().toString();
        // The checks go phone format, non-empty code, both passwords non-empty, then equality,
        // stopping at the first failure with its own toast. No length range is applied to the
        // password here, unlike on sign-up.
        boolean isPhone=DistanceUtils.isPhoneNumber(phone);
        if (isPhone){
            if (!TextUtils.isEmpty(code)){
                if (!TextUtils.isEmpty(password)&&!TextUtils.isEmpty(confirmPassword)){
                    if (password.equals(confirmPassword)){
                        // The argument order here is phone, password, code.
                        presenter.resetPassword(phone,password,code);
                    }
                    else {
                        ToastUtils.showShort(this,"密码不一致");
                    }
                }
                else {
                    ToastUtils.showShort(this,"密码不能为空");
                }

            }
            else {
                ToastUtils.showShort(this,"验证码错误");
            }

        }
        else {
            ToastUtils.showShort(this, "手机号码不正确");
        }
    }
    @Override
    public void onObjectReceived(Object result) {
        // Any result shows its text and finishes this activity.
        ToastUtils.showShort(this,result.toString());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen: its timer would tick on into a screen that is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onRequestFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    public void showMessage(String message) {
        ToastUtils.showShort(this, message);
    }

    public void onRequestFinished() {
    }
}
