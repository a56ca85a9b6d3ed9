/*
 * Handles sign-up for RegisterActivity in two steps: sendVerifyCode asks the server to send a code
 * to the phone, and register submits phone, code and password. Both enqueue asynchronous Retrofit
 * calls and apply the same checks of HTTP code, body presence and body code 200. The two methods
 * report on different activity callbacks: the code request uses showMessage and showError, while
 * registration uses onRegisterSuccess and showWarning. Nothing here checks that a code was
 * requested before register is called.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.activity.RegisterActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter extends BaseApi {
    private RegisterActivity activity;

    public RegisterPresenter(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests a verify code for phoneNumber with 1 as the second argument; ResetPwdPresenter
     * passes 3 to the same call. Results go to showMessage or showError, not to the
     * generic string callbacks.
     */
    public void sendVerifyCode(String phoneNumber) {
        ApiService.sendVerificationCode(phoneNumber, 1).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Success shows a fixed string; the body data, typed Object, is never
                            // read.
                            activity.showMessage("验证码发送成功");
                        } else {
                            activity.showError(response.body().getMessage());
                        }
                    } else {
                        activity.showError(response.message());
                    }
                } else {
                    activity.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable throwable) {
                // Transport failures also go to showError, with the throwable's message, which may
                // be null.
                activity.showError(throwable.getMessage());
            }
        });
    }

    /**
     * Every failure path, including a thrown error, ends in showWarning, so the activity
     * handles all failures in one place.
     */
    public void register(String phoneNumber, String verifyCode, String password) {
        ApiService.register(phoneNumber, verifyCode, password).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // On success the server's own message is passed to onRegisterSuccess
                            // rather than a fixed text, so the shown text depends on the response.
                            String message = response.body().getMessage();
                            activity.onRegisterSuccess(message);
                        } else {
                            activity.showWarning(response.body().getMessage());
                        }
                    } else {
                        activity.showWarning(response.message());
                    }
                } else {
                    activity.showWarning(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.showWarning(throwable.getMessage());
            }
        });
    }
}
