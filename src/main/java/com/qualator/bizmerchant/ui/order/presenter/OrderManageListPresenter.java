/*
 * Requests the order list with the filter value 0 and the caller's lastOid, on behalf of the
 * OrderManageListActivity given at construction. Error outcomes go to onStringReceived: the
 * exception message on transport failure, the HTTP status message for a non-200 status or missing
 * body, and the server's message when the body code is not 200.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.activity.OrderManageListActivity;
import com.qualator.bizmerchant.ui.order.model.Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderManageListPresenter extends BaseApi {
    private OrderManageListActivity activity;

    public OrderManageListPresenter(OrderManageListActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取所有订单列表
     */
    public void loadOrders(int lastOid) {
        // Both arguments are passed as given, with 0 fixed as the filter for this request.
        ApiService.listOrders(lastOid, 0).enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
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
            public void onFailure(Call<BaseResponse<Order>> call, Throwable t) {
                // Transport and conversion failures end up here; t.getMessage() may be null and is
                // forwarded as is.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

}
