/*
 * Lists completed orders for the CompletedOrderFragment given at construction and changes an
 * order's status, each through an enqueued call on the ApiService reachable via BaseApi.
 * loadCompletedOrders and refreshCompletedOrders issue the same listOrders request with the filter
 * value 1; they differ only in sending the Order to onObjectReceived or to onRefreshData.
 * updateStatus sends an order number and a status to deleteOrder and calls onDeleteSuccess when
 * the body code is 200. All failure paths, including non-200 HTTP statuses, a missing body and
 * non-200 body codes, surface as onStringReceived messages.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment.CompletedOrderFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletedOrderPresenter extends BaseApi {
    private CompletedOrderFragment fragment;
    public CompletedOrderPresenter(CompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 获取已完成订单列表
     */
    public void loadCompletedOrders(int lastOid) {
        // The filter value 1 is fixed, and lastOid comes from the caller unchanged, so the
        // fragment alone decides which value is sent.
        ApiService.listOrders(lastOid, 1).enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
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

    public void refreshCompletedOrders(int lastOid) {
        ApiService.listOrders(lastOid, 1).enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            Order order = response.body().getData();
                            // Only the receiving method differs from loadCompletedOrders, so any
                            // change to the request must be made in both places to keep them
                            // matching.
                            fragment.onRefreshData(order);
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

    /**
     * 修改订单状态
     */
    public void updateStatus(String orderNo, int status) {
        // The status argument goes straight to deleteOrder without checks, so any int the caller
        // passes reaches the server.
        ApiService.deleteOrder(orderNo, status).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // No data or message is forwarded on success; the fragment gets only
                            // the onDeleteSuccess signal.
                            fragment.onDeleteSuccess();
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // t.getMessage() may be null, and that null is what the fragment receives.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}
