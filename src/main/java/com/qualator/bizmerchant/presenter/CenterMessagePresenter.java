/*
 * Fetches one page of merchant messages for the message centre screen in two ways that differ only
 * in how the result is delivered. loadMessage passes the page's data to onObjectReceived, while
 * loadMessageDetail passes the same data to refreshMessages. Both run the same
 * listMerchantMessages request asynchronously with Retrofit. Any failure, missing body or non-200
 * code is reported as text through onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity;
import com.qualator.bizmerchant.ui.center.model.CenterMessage2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CenterMessagePresenter extends BaseApi {
    /**
     * Screen that receives every result and error text; set once in the constructor.
     */
    private CenterMessageActivity activity;

    public CenterMessagePresenter(CenterMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * 分页加载消息列表
     */
    public void loadMessage(int page) {
        // The page number goes to the server unchanged; no range check is made here.
        ApiService
                .listMerchantMessages(page)
                .enqueue(new Callback<BaseResponse<CenterMessage2>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CenterMessage2>> call,
                                  Response<BaseResponse<CenterMessage2>> response) {
                        if (response.code() == 200) {
                            // An HTTP 200 reply without a body is reported through the HTTP reason
                            // phrase.
                            if (response.body() == null || !response.isSuccessful()) {
                                activity.onStringReceived(response.message());
                            } else if (response.body().code == 200) {
                                // Only the body's data part is passed on, not its message or code.
                                CenterMessage2 messages = response.body().getData();
                                activity.onObjectReceived(messages);
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }

                        }else {
                            // Any status other than 200, including other 2xx codes, is reported
                            // with the HTTP reason phrase.
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CenterMessage2>> call, Throwable throwable) {
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * 加载消息列表并刷新
     */
    public void loadMessageDetail(int page) {
        ApiService
                .listMerchantMessages(page)
                .enqueue(new Callback<BaseResponse<CenterMessage2>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CenterMessage2>> call,
                                  Response<BaseResponse<CenterMessage2>> response) {
                        if (response.code() == 200) {
                            if (response.body() == null || !response.isSuccessful()) {
                                activity.onStringReceived(response.message());
                            } else if (response.body().code == 200) {
                                CenterMessage2 messages = response.body().getData();
                                // Same request and branches as loadMessage; only this step
                                // differs, handing the page to refreshMessages instead of
                                // onObjectReceived.
                                activity.refreshMessages(messages);
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }

                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CenterMessage2>> call, Throwable throwable) {
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * Empty override of BaseApi's string failure hook; both requests here report failures through
     * their Callback instead.
     */
    @Override
    protected void onFailure(String message) {

    }
}
