/*
 * Asks the server to change the password and reports the outcome to the change-password screen.
 * The request is queued asynchronously with Retrofit. Success sends a fixed confirmation text to
 * onObjectReceived, and every other outcome sends a text to onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.activity.ChangePwdActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePwdPresenter extends BaseApi {
    private ChangePwdActivity activity;

    public ChangePwdPresenter(ChangePwdActivity activity) {
        this.activity = activity;
    }

    public void changePassword(String oldPassword, String newPassword) {
        ApiService
                .changePassword(oldPassword,newPassword)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            // An HTTP 200 reply with no body falls back to the HTTP reason phrase.
                            if (response.body() == null || !response.isSuccessful()){
                                activity.onStringReceived(response.message());
                            }else if (response.body().code == 200){
                                // The confirmation is a fixed local text; the server's own message
                                // is ignored on success.
                                activity.onObjectReceived("密码修改成功");
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }
                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        // A request that never completes, such as on a network error, shows the
                        // exception message.
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }
}
