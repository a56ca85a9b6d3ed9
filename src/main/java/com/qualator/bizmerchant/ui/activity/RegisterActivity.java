/*
 * Runs merchant sign-up: the user requests an SMS code, then submits phone, code and password.
 * onCreate inflates the layout, sets up the toolbar and injects the presenter. Clicks arrive in
 * onViewClicked, which either sends a code request or validates the form before calling the
 * presenter. A Timer and a main-thread Handler together lock the code button for 60 seconds. The
 * public show* methods and onRegisterSuccess display text as toasts, and success moves on to
 * PerfectInfoActivity.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.injection.activity.RegisterActivityInjector;
import com.qualator.bizmerchant.injection.activity2.RegisterModule;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.presenter.RegisterPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.qualator.bizmerchant.utils.DistanceUtils;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity {
    @Inject
    RegisterPresenter presenter;
    @BindView(R.id.tb_tv_center)
    TextView tbTvCenter;
    @BindView(R.id.et_register_phone)
    EditText etPhone;
    @BindView(R.id.et_register_code)
    EditText etCode;
    @BindView(R.id.et_register_pwd)
    EditText etPwd;
    @BindView(R.id.btn_register_code)
    Button btnCode;
    private String phone;
    private String code;
    private String password;
    private Timer timer;
    /**
     * Seconds left on the code-button lockout. It starts at 60, drops by one per tick and is reset
     * to 60 when it reaches 0.
     */
    private int countdown=60;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        tbTvCenter.setText("商家注册");
        tbIbLeft.setVisibility(View.VISIBLE);

        // presenter stays null until this injection runs, and both requestCode and register call
        // it.
        RegisterActivityInjector.builder().
                registerModule(new RegisterModule(this)).
                build().inject(this);
    }

    @OnClick({R.id.btn_register_code, R.id.rl_protocols, R.id.btn_register_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register_code:
                requestCode();
                break;
            case R.id.rl_protocols:
                navigateTo(ProtocolsActivity.class);
                break;
            case R.id.btn_register_next:
                register();
                break;
        }
    }
    private void requestCode()
    {
        phone=etPhone.getText().toString();
        boolean isPhone= DistanceUtils.isPhoneNumber(phone);
        // The countdown starts as soon as the request is handed to the presenter, without waiting
        // for its outcome.
        if (isPhone){
            presenter.sendVerifyCode(phone);
            startCountdown();
        }
        else {
            ToastUtils.showShort(this,"手机号码不正确");
        }
    }
    /**
     * The Handler is created during construction on the main thread, so handleMessage runs there
     * and may change btnCode; the timer thread only posts message 100 to it. Trace: 60 becomes 59
     * on the first tick and shows "已发送:59". The 60th tick makes it 0, which re-enables the button,
     * stops the timer and restores 60.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==100)
            {
                countdown--;
                if (countdown>0){
                    btnCode.setText("已发送:"+countdown);
                }
                else {
                    btnCode.setEnabled(true);
                    btnCode.setText("重新发送");
                    timer.cancel();
                    countdown=60;
                }
            }
        }
    };
    private void startCountdown()
    {
        // The button is disabled first so the same screen can't request another code until the
        // handler re-enables it. The first tick comes after 1000 ms, then every 1000 ms.
        btnCode.setEnabled(false);
        timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(100);
            }
        },1000,1000);
    }
    private void register()
    {
        phone=etPhone.getText().toString();
        code=etCode.getText().toString();
        password=etPwd.getText().toString();
        // The checks run in order and stop at the first failure: any empty field, then phone
        // format, then password length. The password must be 6 to 16 characters inclusive, so 5 is
        // rejected and 16 accepted. The code is checked only for being non-empty.
        if (TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)||TextUtils.isEmpty(password)){
            ToastUtils.showShort(this,"信息未填写完整");
        }else {
            boolean isPhone=DistanceUtils.isPhoneNumber(phone);
            if (isPhone){
                if (password.length()<6||password.length()>16) {
                    ToastUtils.showShort(this, "密码长度有误");
                }
                else {
                    presenter.register(phone,code,password);
                }
            }
            else {
                ToastUtils.showShort(this, "手机号码不正确");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen: its timer would tick on into a screen that is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * showMessage, showError and showWarning all show their text as a short toast and differ only
     * in name.
     */
    public void showMessage(String message) {
        ToastUtils.showShort(this, message);
    }

    public void showError(String message) {
        ToastUtils.showShort(this, message);
    }

    public void showWarning(String message) {
        ToastUtils.showShort(this, message);
    }

    public void onRegisterSuccess(String result) {
        ToastUtils.showShort(this,"注册成功");
        // Moves on to PerfectInfoActivity through the base class's navigateToAndFinish.
        navigateToAndFinish(PerfectInfoActivity.class);

    }
}
