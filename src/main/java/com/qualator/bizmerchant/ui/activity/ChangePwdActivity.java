/*
 * Lets the user change their password. The old, new and confirmation entries are checked when save
 * is pressed, then passed to the injected ChangePwdPresenter. A success result sends the user to
 * LoginActivity and closes this screen, while string results are shown as toasts.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.ChangePwdActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.ChangePwdModule;
import com.qualator.bizmerchant.presenter.ChangePwdPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class ChangePwdActivity extends BaseActivity {
    @Inject
    ChangePwdPresenter changePwdPresenter;

    @BindView(R.id.et_oldpwd)
    EditText etOldpwd;
    @BindView(R.id.et_newpwd)
    EditText etNewpwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    private String oldPwd;
    private String newPwd;
    private String confirmPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        tbTvCenter.setText(R.string.changpwd);
        tbIbLeft.setVisibility(View.VISIBLE);
        ChangePwdActivityComponentImpl.builder()
                .module(new ChangePwdModule(this))
                .build()
                .inject(this);
    }


    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        oldPwd = etOldpwd.getText().toString();
        newPwd = etNewpwd.getText().toString();
        confirmPwd = etPwd.getText().toString();
        // Emptiness is checked before matching, so three blank fields show only the empty-password
        // toast.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showShort(this, "密码不能为空");
        } else {
            // Example: new "abc" with confirm "abd" fails equals, shows the mismatch toast and
            // never calls changePassword; on a match, only the old and new values are sent.
            if (newPwd.equals(confirmPwd)) {
                changePwdPresenter.changePassword(oldPwd, newPwd);
            } else {
                ToastUtils.showShort(this, "两次密码输入不一致");
            }
        }
    }

    @Override
    public void onObjectReceived(Object result) {
        ToastUtils.showShort(this, "密码修改成功");
        // The result object is not read; the user lands on the login screen with this activity
        // finished.
        navigateToAndFinish(LoginActivity.class);
    }

    @Override
    public void onStringReceived(String sting) {
        ToastUtils.showShort(this, sting);
    }
}
