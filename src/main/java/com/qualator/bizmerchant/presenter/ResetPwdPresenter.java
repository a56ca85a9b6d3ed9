/*
 * Supports password reset for ResetPwdActivity. checkVerifyCode requests a code for the phone
 * number, and resetPassword sends the new password with that number and the code. Each method
 * enqueues one asynchronous Retrofit call and passes the outcome to the activity field, with most
 * failure text going to onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.activity.ResetPwdActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPwdPresenter extends BaseApi {
    private ResetPwdActivity activity;

    public ResetPwdPresenter(ResetPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * ApiService.resetPassword receives newPwd, phoneNumber and verifyCode in that order, which
     * differs from register's phone, code, password order, so callers must keep the arguments in
     * this sequence.
     */
    public void resetPassword(String newPwd, String phoneNumber, String verifyCode) {
        ApiService.resetPassword(newPwd, phoneNumber, verifyCode).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onObjectReceived("密码修改成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Requests a verification code for phoneNumber through the same sendVerificationCode call
     * RegisterPresenter uses, differing only in the value 3; on success onRequestFinished is
     * called with no text.
     */
    public void checkVerifyCode(String phoneNumber) {
        ApiService.sendVerificationCode(phoneNumber, 3).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Success needs no feedback, so onRequestFinished is called.
                            activity.onRequestFinished();
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable throwable) {
                // A transport failure here goes to showMessage, while the other failures of this
                // call go to onStringReceived.
                activity.showMessage(throwable.getMessage());
            }
        });
    }
}
