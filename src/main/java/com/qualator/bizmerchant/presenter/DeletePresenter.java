/*
 * Fetches the merchant's authorization info for the delete screen and delivers it asynchronously
 * through Retrofit. A body code of 200 sends the data part to onObjectReceived. A missing body,
 * another body code, another HTTP status or a failed request sends a text to onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.AuthInfo;
import com.qualator.bizmerchant.ui.activity.DeleteActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeletePresenter extends BaseApi {
    private DeleteActivity activity;

    public DeletePresenter(DeleteActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes no arguments; each call queues a new request, so repeated calls can deliver results
     * more than once.
     */
    public void loadDeleteData() {
        ApiService
                .getAuthInfo()
                .enqueue(new Callback<BaseResponse<AuthInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<AuthInfo>> call,
                                  Response<BaseResponse<AuthInfo>> response) {
                        if (response.code() == 200) {
                            if (response.body() == null || !response.isSuccessful()){
                                activity.onStringReceived(response.message());
                            }else if (response.body().code == 200){
                                // Only the data part of the body reaches the screen.
                                AuthInfo data = response.body().getData();
                                activity.onObjectReceived(data);
                            } else {
                                // The server answered with a body code other than 200, so its
                                // message is shown.
                                activity.onStringReceived(response.body().getMessage());
                            }
                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AuthInfo>> call, Throwable throwable) {
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }
}
