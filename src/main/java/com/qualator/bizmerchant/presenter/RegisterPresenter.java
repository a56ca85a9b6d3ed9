package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.activity.RegisterActivity;

import c.b_2;
import c.d_2;
import c.m;

public class RegisterPresenter extends BaseApi {
    private RegisterActivity activity;

    public RegisterPresenter(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests a verify code for phoneNumber with 1 as the second argument; ResetPwdPresenter
     * passes 3 to the same call. Results go to onVerifyCodeSent or onVerifyCodeFailed, not to the
     * generic string callbacks.
     */
    public void sendVerifyCode(String phoneNumber) {
        ApiService.sendVerifyCode(phoneNumber, 1).a(new d_2<BaseResponse<Object>>() {
            @Override
            public void a(b_2<BaseResponse<Object>> call, m<BaseResponse<Object>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onVerifyCodeSent("验证码发送成功");
                        } else {
                            activity.onVerifyCodeFailed(response.d().getMessage());
                        }
                    } else {
                        activity.onVerifyCodeFailed(response.b());
                    }
                } else {
                    activity.onVerifyCodeFailed(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<Object>> call, Throwable throwable) {
                activity.onVerifyCodeFailed(throwable.getMessage());
            }
        });
    }

    /**
     * Every failure path, including a thrown error, ends in onRegisterFailed, so the activity
     * handles all failures in one place.
     */
    public void register(String phoneNumber, String verifyCode, String password) {
        ApiService.register(phoneNumber, verifyCode, password).a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            // On success the server message is passed on, not fixed text.
                            String message = response.d().getMessage();
                            activity.onRegisterSuccess(message);
                        } else {
                            activity.onRegisterFailed(response.d().getMessage());
                        }
                    } else {
                        activity.onRegisterFailed(response.b());
                    }
                } else {
                    activity.onRegisterFailed(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                activity.onRegisterFailed(throwable.getMessage());
            }
        });
    }
}
