/*
 * Sends the code from a WeChat authorization to the server to bind the account. Every outcome,
 * success or failure, is reported to WXEntryActivity as a toast.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.wxapi.WXEntryActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds the merchant's WeChat account with the code WeChat's auth reply carries.
 */
public class WXEntryPresenter extends BaseApi {
    private WXEntryActivity activity;

    public WXEntryPresenter(WXEntryActivity activity) {
        this.activity = activity;
    }

    /**
     * 绑定微信: on success the account list is opened again; a failure is shown as a toast.
     */
    public void notifyPayResult(String code) {
        // The call is queued, and the result arrives later in one of the two callbacks below.
        ApiService.bindWeixin(code).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().code == 200) {
                        activity.showToast("绑定成功");
                        // Only a body code of 200 reaches the account screen; every other path
                        // shows a toast and leaves the activity as it is.
                        activity.openAccountManage();
                    } else {
                        activity.showToast(response.body().getMessage());
                    }
                } else {
                    // On an HTTP error or an empty body there is no server message to read, so the
                    // HTTP status message is shown.
                    activity.showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On a transport failure no reply exists, so the toast shows the throwable's
                // message.
                activity.showToast(t.getMessage());
            }
        });
    }
}
