/*
 * Fetches the details of one order for the order details screen. Retrofit queues the
 * getOrderDetail request asynchronously. A body code of 200 sends the data part to
 * onObjectReceived. A missing body, another body code, another HTTP status or a failed request
 * sends a text to onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.common.net.model.OrderDetail;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsPresenter extends BaseApi {
    private OrderDetailsActivity activity;

    public OrderDetailsPresenter(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The id goes to the server unchanged; an empty or unknown id is left for the server to
     * answer.
     */
    public void loadOrderDetails(String detailsId) {
        ApiService
                .getOrderDetail(detailsId)
                .enqueue(new Callback<BaseResponse<OrderDetail>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<OrderDetail>> call,
                                  Response<BaseResponse<OrderDetail>> response) {
                        if (response.code() == 200) {
                            // An HTTP 200 reply with no body shows the HTTP reason phrase.
                            if (response.body() == null || !response.isSuccessful()) {
                                activity.onStringReceived(response.message());
                            } else if (response.body().code == 200) {
                                OrderDetail data = response.body().getData();
                                activity.onObjectReceived(data);
                            } else {
                                // The server refused with another body code, so its own message is
                                // shown.
                                activity.onStringReceived(response.body().getMessage());
                            }
                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<OrderDetail>> call, Throwable throwable) {
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }
}
