/*
 * Ships one order for SendActivity and reports the outcome back to it. consignOrder is queued
 * asynchronously, and its reply is sorted into either the fixed success text or an error message.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.activity.SendActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ships one order for SendActivity: the courier company and its tracking number go to the server.
 */
public class SendPresenter extends BaseApi {
    private SendActivity activity;

    public SendPresenter(SendActivity activity) {
        this.activity = activity;
    }

    /**
     * 确认发货. Success reaches onObjectReceived with a fixed text; any failure onStringReceived.
     */
    public void sendGoods(String orderNo, String company, String number) {
        // enqueue returns at once, and the callback runs later with either a reply or a transport
        // failure.
        ApiService.consignOrder(orderNo, company, number).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // An HTTP error or an empty body falls to the outer else, where only the HTTP
                // status message is available.
                if (response.code() == 200 && response.body() != null) {
                    // The body's own code marks business success; an HTTP 200 with any other code
                    // carries the server's reason in getMessage.
                    if (response.body().code == 200) {
                        activity.onObjectReceived("发货成功");
                    } else {
                        activity.onStringReceived(response.body().getMessage());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The request got no reply at all; the throwable's message, which Java allows to
                // be null, is passed on as is.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
