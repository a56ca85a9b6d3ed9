/*
 * Loads the merchant's bank accounts and unbinds one, reporting back to the bank card screen held
 * since construction. Both requests are queued asynchronously with Retrofit. The list request
 * sends either a whole response or an error text, and the unbind request calls one of two fixed
 * success or failure methods.
 */
package com.qualator.bizmerchant.presenter;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.BankCard;
import com.qualator.bizmerchant.ui.center.activity.BankCardActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankCardPresenter extends BaseApi {
    private BankCardActivity activity;

    public BankCardPresenter(BankCardActivity activity) {
        this.activity = activity;
    }

    public void loadBankCards() {
        ApiService
                .getAccountList()
                .enqueue(new Callback<BaseResponse<List<BankCard>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<BankCard>>> call,
                                  Response<BaseResponse<List<BankCard>>> response) {
                        if (response.code() == 200) {
                            // An HTTP 200 reply with no body is reported through the HTTP reason
                            // phrase.
                            if (response.body() == null || !response.isSuccessful()) {
                                activity.onStringReceived(response.message());
                            } else if (response.body().code == 200) {
                                BaseResponse<List<BankCard>> baseResponse = response.body();
                                // The whole BaseResponse is passed on, not just its data list.
                                activity.onObjectReceived(baseResponse);
                            } else {
                                // An HTTP 200 reply whose body code is not 200 shows the server's
                                // own message.
                                activity.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<BankCard>>> call, Throwable throwable) {
                        Logger.d(throwable.toString());
                        // toString is used instead of getMessage, so the text shown includes the
                        // exception's class name.
                        activity.onStringReceived(throwable.toString());
                    }
                });
    }

    /**
     * A reply with body code 200 is a successful unbind; a refusal counts as a failure.
     */
    public void unbindBankCard(String identity) {
        ApiService.deleteAccount(identity).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The null check comes before reading the body code, so an empty HTTP 200 reply
                // counts as a failure rather than throwing.
                if (response.code() == 200 && response.body() != null && response.body().code == 200) {
                    activity.onDeleteSuccess();
                } else {
                    activity.onDeleteFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                // A network or conversion failure is logged and then treated like a refused
                // unbind.
                Logger.d(throwable.toString());
                activity.onDeleteFailed();
            }
        });
    }
}
