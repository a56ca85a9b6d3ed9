/*
 * Loads the merchant's new orders page by page for the new-order screen, and cancels an order. Two
 * list methods queue the same listOrders request and differ only in the screen method that gets
 * the data: onObjectReceived for loading, onOrdersRefreshed for refreshing. cancelOrder rejects an
 * order on the server and, on success, passes a fixed message to the screen's reloadWithMessage.
 * Every other outcome in all three is sent as text to onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.activity.NewOrderActivity;
import com.qualator.bizmerchant.ui.order.model.Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewOrderPresenter extends BaseApi {
    /**
     * Screen that receives every result and text; set once in the constructor.
     */
    private NewOrderActivity activity;

    public NewOrderPresenter(NewOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载新订单
     */
    public void loadNewOrders(int page) {
        // Both list methods pass the same fixed second argument 3, so they ask for the same kind
        // of list.
        ApiService
                .listOrders(page, 3)
                .enqueue(new Callback<BaseResponse<Order>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                        if (response.code() == 200){
                            // An HTTP 200 reply without a body shows the HTTP reason phrase.
                            if (response.body() == null || !response.isSuccessful()){
                                activity.onStringReceived(response.message());
                            }else if (response.body().code == 200){
                                Order data = response.body().getData();
                                // Only the data part reaches the screen, not the body's message or
                                // code.
                                activity.onObjectReceived(data);
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }
                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Order>> call, Throwable throwable) {
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * 刷新
     */
    public void loadNewOrder(int page) {
        ApiService
                .listOrders(page, 3)
                .enqueue(new Callback<BaseResponse<Order>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Order>> call, Response<BaseResponse<Order>> response) {
                        if (response.code() == 200){
                            if (response.body() == null || !response.isSuccessful()){
                                activity.onStringReceived(response.message());
                            }else if (response.body().code == 200){
                                Order data = response.body().getData();
                                // Same request and branches as loadNewOrders; only this step
                                // differs.
                                activity.onOrdersRefreshed(data);
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }
                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Order>> call, Throwable throwable) {
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }

    /**
     * Empty override of BaseApi's string failure hook; requests here report failures through their
     * own Callback.
     */
    @Override
    protected void onFailure(String message) {

    }

    /**
     * The order is cancelled through rejectMerchantOrder, and the id goes to the server unchanged.
     */
    public void cancelOrder(String orderId) {
        ApiService
                .rejectMerchantOrder(orderId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    if (response.body() == null || !response.isSuccessful()){
                        activity.onStringReceived(response.message());
                    }else if (response.body().code == 200){
                        // Success passes a fixed local text to reloadWithMessage; the server's own
                        // message is not used.
                        activity.reloadWithMessage("取消订单成功");
                    } else {
                        activity.onStringReceived(response.body().getMessage());
                    }
                }else {
                    // Any HTTP status other than 200 shows the reason phrase.
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
