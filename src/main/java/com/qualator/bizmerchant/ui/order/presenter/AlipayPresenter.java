/*
 * Sends an Alipay binding request with an account number and a code, and reports the outcome to
 * the AlipayActivity given at construction. The call is enqueued asynchronously. A body code of
 * 200 passes the server's message to onObjectReceived, and every other outcome passes a message to
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.activity.AlipayActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlipayPresenter extends BaseApi {
    private AlipayActivity activity;

    public AlipayPresenter(AlipayActivity activity) {
        this.activity = activity;
    }

    /**
     * 绑定支付宝
     */
    public void bindAlipay(String accountNo, String codeNum) {
        // The third argument is always the fixed value 1; callers cannot choose it.
        ApiService.bindAlipay(accountNo, codeNum, 1).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Success carries no data, so the server's message string is what the
                            // activity receives as the object.
                            activity.onObjectReceived(response.body().getMessage());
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
