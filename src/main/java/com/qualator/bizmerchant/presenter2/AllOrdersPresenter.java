/*
 * Wraps the order endpoints of apiService for AllOrdersFragment: each public method enqueues one
 * asynchronous Retrofit call, and its callback reports back to the fragment. Fetches end in
 * onObjectReceived or showRefreshedOrders with the page's Order, and the four order actions end in
 * reloadOrders with a message. Every other outcome, and every transport failure, ends in
 * onStringReceived. A result counts as success only when the HTTP status is 200, a body is present
 * and the body's own code field is also 200, and the fragment reference is the only state the
 * methods share.
 */
package com.qualator.bizmerchant.presenter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment.AllOrdersFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

public class AllOrdersPresenter extends BaseApi {

    /**
     * Target of every callback; it is set once by the constructor and never reassigned, so a call
     * still in flight reports to this same fragment.
     */
    private AllOrdersFragment fragment;

    public AllOrdersPresenter(AllOrdersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fetches one page and hands it to onObjectReceived. refreshOrders sends the same request but
     * passes the result to showRefreshedOrders instead.
     */
    public void loadOrders(int page) {
        // Only page varies between fetches; the second argument is always 0 here and in
        // refreshOrders.
        Call<BaseResponse<Order>> call = apiService.listOrders(page, 0);
        call.enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                // The checks run in turn: transport status, then presence of a body, then the
                // server's code inside the body. For example, HTTP 200 with body code 401 sends
                // the body's message to the fragment instead of the data.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            Order data = response.body().getData();
                            fragment.onObjectReceived(data);
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        // response.message() is the HTTP reason phrase, used when there is no body
                        // to read a message from.
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    // Any non-200 status lands here, e.g. a 404 passes its reason phrase "Not
                    // Found" to the fragment.
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Order>> call, Throwable throwable) {
                // Called for network errors or a response that could not be processed;
                // getMessage() is null for exceptions built without a message, and that null is
                // passed on as is.
                fragment.onStringReceived(throwable.getMessage());
            }
        });

    }

    /**
     * Same request as loadOrders; the fragment replaces its list with the page (pull-to-refresh, reload).
     */
    public void refreshOrders(int page) {
        Call<BaseResponse<Order>> call = apiService.listOrders(page, 0);
        call.enqueue(new Callback<BaseResponse<Order>>() {
            @Override
            public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            Order data = response.body().getData();
                            // This is the only step that differs from loadOrders, so both fetches
                            // report errors identically.
                            fragment.showRefreshedOrders(data);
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
            public void onFailure(Call<BaseResponse<Order>> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    public void updateOrder(String orderId, String data) {
        // Sends rejectRefund with orderId and data unchanged; the outcome is judged by
        // handleResult.
        Call<BaseResponse> call = apiService.rejectRefund(orderId, data);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The body's message is read before handleResult so a success can show the
                // server's wording. When the body is absent it is null, but handleResult then
                // takes an error branch and never passes it to reloadOrders.
                handleResult(response, response.body() != null ? response.body().getMessage() : null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    public void deleteOrder(String orderId) {
        // Sends requestRefund for orderId, with the same outcome handling as updateOrder.
        Call<BaseResponse> call = apiService.requestRefund(orderId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                handleResult(response, response.body() != null ? response.body().getMessage() : null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {

                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    public void updateOrderStatus(String orderId, int data) {
        // Sends deleteOrder with orderId and the int forwarded unchanged, again judged by
        // handleResult.
        Call<BaseResponse> call = apiService.deleteOrder(orderId, data);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                handleResult(response, response.body() != null ? response.body().getMessage() : null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Shared outcome check for the three action methods above, using the same three-level test as
     * the fetches. The body's data field is never read; success only calls reloadOrders with the
     * message captured by the caller.
     */
    private void handleResult(Response<BaseResponse> response, String msg) {
        if (response.code() == 200) {
            if (response.body() != null && response.isSuccessful()) {
                if (response.body().code == 200) {
                    fragment.reloadOrders(msg);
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

    public void cancelOrder(String orderId) {
        // Sends rejectMerchantOrder for orderId.
        Call<BaseResponse> call = apiService.rejectMerchantOrder(orderId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Repeats handleResult's checks inline, but on success it passes a
                            // fixed text rather than the server's message.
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
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }
}
