/*
 * Loads, refreshes and cancels orders for the CancelledOrderFragment given at construction, using
 * enqueued calls on the ApiService reachable through BaseApi. Loading and refreshing send the same
 * listOrders request with the filter value 3 and the caller's lastOid. They differ only in where
 * the Order goes: onObjectReceived for a load, showRefreshedOrders for a refresh. Cancelling calls
 * rejectMerchantOrder and, on success, hands the fragment a fixed confirmation text through
 * reloadOrders. Every failure, whether transport, HTTP status, missing body or a non-200 body
 * code, is reported through onStringReceived.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment.CancelledOrderFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelledOrderPresenter extends BaseApi {
    private CancelledOrderFragment fragment;

    public CancelledOrderPresenter(CancelledOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 获取已取消订单列表
     * @param lastOid
     */
    public void loadCancelledOrders(int lastOid) {
        // lastOid is passed through unchanged and the 3 is fixed here, so this presenter only ever
        // lists with that filter.
        ApiService.listOrders(lastOid, 3).enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The response data is one Order object rather than a list; it is
                            // handed over without inspection.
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

    public void refreshCancelledOrders(int lastOid) {
        ApiService.listOrders(lastOid, 3).enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            Order order = response.body().getData();
                            // This is the same request as loadCancelledOrders, and only this
                            // callback target differs, so which method the caller picks decides
                            // how the fragment is told about the result.
                            fragment.showRefreshedOrders(order);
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
     * 取消订单
     * @param orderNo
     */
    public void cancelOrder(String orderNo) {
        ApiService.rejectMerchantOrder(orderNo).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The text passed here is a fixed Chinese confirmation string, not the
                            // server's message; reloadOrders receives it on every successful
                            // cancel.
                            fragment.reloadOrders("取消订单成功");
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
                // All three requests report transport failures the same way, so the message alone
                // does not say which request failed.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}
