/*
 * Requests withdrawal amount details for WithdrawActivity with one asynchronous ApiService call
 * per loadOrderDetail, keyed by an order number and a bill tag. The response passes the same three
 * checks used across these presenters (HTTP code 200, a non-null successful body, body code 200)
 * before its data reaches the activity.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.center.activity.WithdrawActivity;
import com.qualator.bizmerchant.ui.order.model.WithdrawAmountInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawPresenter extends BaseApi {
    private WithdrawActivity activity;

    public WithdrawPresenter(WithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches the amount and fee of a withdrawal from the account. Success hands the WithdrawAmountInfo to
     * onObjectReceived, and every failure passes a String to onStringReceived.
     */
    public void loadOrderDetail(String orderNo, String billTag) {
        // orderNo and billTag are forwarded unchanged; nothing here validates or trims them.
        ApiService.getWithdrawAmountInfo(orderNo, billTag).enqueue(new Callback<BaseResponse<WithdrawAmountInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<WithdrawAmountInfo>> call, Response<BaseResponse<WithdrawAmountInfo>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The data object is forwarded as parsed, with no null check.
                            WithdrawAmountInfo orderDetail = response.body().getData();
                            activity.onObjectReceived(orderDetail);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        // Reached when body() is null or isSuccessful() is false, with response.message() supplying
                        // the text.
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<WithdrawAmountInfo>> call, Throwable throwable) {
                // getMessage() may be null for some exceptions, and that null is forwarded as is.
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
