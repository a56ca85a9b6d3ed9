package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.activity.ResetPwdActivity;

import c.b_2;
import c.d_2;
import c.m;

public class ResetPwdPresenter extends BaseApi {
    private ResetPwdActivity activity;

    public ResetPwdPresenter(ResetPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Mind the argument order: the new password comes first, then the phone number and the verify
     * code.
     */
    public void resetPassword(String newPwd, String phoneNumber, String verifyCode) {
        ApiService.resetPassword(newPwd, phoneNumber, verifyCode).a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onObjectReceived("密码修改成功");
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Despite the name, this only requests a code through sendVerifyCode with 3 as the second
     * argument. Nothing is checked locally.
     */
    public void checkVerifyCode(String phoneNumber) {
        ApiService.sendVerifyCode(phoneNumber, 3).a(new d_2<BaseResponse<Object>>() {
            @Override
            public void a(b_2<BaseResponse<Object>> call, m<BaseResponse<Object>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            // Success needs no feedback, so doNothing is called.
                            activity.doNothing();
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<Object>> call, Throwable throwable) {
                // Thrown errors go to showMessage here, while server errors go to
                // onStringReceived.
                activity.showMessage(throwable.getMessage());
            }
        });
    }
}
