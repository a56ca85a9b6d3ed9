/*
 * Sends a new bank account to the server and reports the result to the add-card screen. The
 * request runs through the ApiService that BaseApi supplies and is queued asynchronously with
 * Retrofit. A body code of 200 passes the server's message to onObjectReceived, and every other
 * outcome passes a text to onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.activity.AddBankCardActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBankCardPresenter extends BaseApi {
    private AddBankCardActivity activity;

    public AddBankCardPresenter(AddBankCardActivity activity) {
        this.activity = activity;
    }

    /**
     * All five strings go straight to addAccount unchanged; no field is checked here, so empty
     * values reach the server.
     */
    public void addBankCard(String userName, String id, String bankName, String openBank,String openBankChildCode) {
        ApiService
                .addAccount(userName,id,bankName,openBank,openBankChildCode)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            // Inside an HTTP 200 reply, a missing body falls back to the HTTP
                            // reason phrase.
                            if (response.body() == null || !response.isSuccessful()){
                                activity.onStringReceived(response.message());
                            }else if (response.body().code == 200){
                                BaseResponse baseResponse = response.body();
                                // The success path hands on only the server's message text, not
                                // the body itself.
                                activity.onObjectReceived(baseResponse.getMessage());
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }
                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }
}
