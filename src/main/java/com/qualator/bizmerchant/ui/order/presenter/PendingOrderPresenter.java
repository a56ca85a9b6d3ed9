/*
 * Loads and refreshes an order list for the PendingOrderFragment given at construction. Both
 * methods enqueue the same listOrders request with the filter value 5 and the caller's lastOid. A
 * load hands the Order to onObjectReceived and a refresh hands it to refreshOrderList. A transport
 * failure, a non-200 HTTP status, a null body or a body code other than 200 is reported through
 * onStringReceived instead.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment.PendingOrderFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingOrderPresenter extends BaseApi {
    private PendingOrderFragment fragment;

    public PendingOrderPresenter(PendingOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 获取所有待处理订单列表
     */
    public void loadPendingOrders(int lastOid) {
        // 5 is fixed here, and lastOid is taken from the caller as is, so the fragment supplies it
        // for every call.
        ApiService.listOrders(lastOid, 5).enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // A 200 HTTP status can still carry a failure in the body's own code, and
                        // this check separates that case from real data.
                        if (response.body().code == 200) {
                            Order order = response.body().getData();
                            fragment.onObjectReceived(order);
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Order>> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    public void refreshPendingOrders(int lastOid) {
        ApiService.listOrders(lastOid, 5).enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            Order order = response.body().getData();
                            // This is the only difference from loadPendingOrders: the result goes
                            // to refreshOrderList, so both requests must stay identical for a
                            // refresh to show the same data a load would.
                            fragment.refreshOrderList(order);
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Order>> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}
