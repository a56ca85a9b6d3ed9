/*
 * Loads, refreshes and deletes the merchant's sent union records over Retrofit, and reports each
 * result to the fragment given to the constructor. Every request is enqueued, so its callback runs
 * later and the calling method returns at once. The two list loads hit the same listSentUnions
 * endpoint and differ only in which fragment method gets the data. Each callback checks the HTTP
 * status, then the body, then the envelope code, and ends in either data or an error text.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.MySendFragment;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySendPresenter extends BaseApi {

    /**
     * Receiver of every success and error callback; set only in the constructor, so one presenter
     * serves one fragment.
     */
    private MySendFragment sendFragment;

    public MySendPresenter(MySendFragment sendFragment) {
        this.sendFragment = sendFragment;
    }

    /**
     * First load of the sent list for the given sendReward value; data goes to onObjectReceived,
     * every failure text to onStringReceived.
     */
    public void loadSendRecord(int sendReward){
        apiService.listSentUnions(sendReward).enqueue(new Callback<BaseResponse<UnionListResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListResponse>> call, Response<BaseResponse<UnionListResponse>> response) {
                // Only status exactly 200 counts; a 201 or 204 reply skips the body and shows
                // response.message(), the HTTP reason phrase.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        // code is the server's envelope code, separate from the HTTP status; e.g.
                        // HTTP 200 with envelope 500 shows the body's message.
                        if (response.body().code == 200){
                            UnionListResponse data = response.body().getData();
                            sendFragment.onObjectReceived(data);
                        }else {
                            sendFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        sendFragment.onStringReceived(response.message());
                    }
                }else {
                    sendFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionListResponse>> call, Throwable e) {
                // Runs on network or conversion failure with no usable reply; getMessage() may be
                // null, and that null is passed on as is.
                sendFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Deletes the record for merchantId; success sends a fixed text to showMessageAndReload
     * instead of returning any data.
     */
    public void deleteSendRecord(String merchantId){
        apiService.deleteUnion(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            sendFragment.showMessageAndReload("删除成功");
                        }else {
                            sendFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        sendFragment.onStringReceived(response.message());
                    }
                }else {
                    sendFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                sendFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Same request and error handling as loadSendRecord; only the receiver differs, with data
     * going to refreshList.
     */
    public void loadSendDetail(int sendReward){
        apiService.listSentUnions(sendReward).enqueue(new Callback<BaseResponse<UnionListResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListResponse>> call, Response<BaseResponse<UnionListResponse>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            UnionListResponse data = response.body().getData();
                            sendFragment.refreshList(data);
                        }else {
                            sendFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        sendFragment.onStringReceived(response.message());
                    }
                }else {
                    sendFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionListResponse>> call, Throwable e) {
                sendFragment.onStringReceived(e.getMessage());
            }
        });
    }

}
