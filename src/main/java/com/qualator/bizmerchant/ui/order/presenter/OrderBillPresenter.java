/*
 * Fetches pages of account bills for the OrderBillActivity given at construction. loadOrderBill
 * and refreshOrderBill send the same listAccountBills request for the given pageNo. The
 * AccountBill result goes to onObjectReceived for a load and to refreshBill for a refresh. Every
 * failure reaches onStringReceived: the server's message when the body code is not 200, the HTTP
 * status message for a bad status or missing body, or the exception message on transport failure.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.model.AccountBill;
import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderBillPresenter extends BaseApi {
    private OrderBillActivity activity;

    public OrderBillPresenter(OrderBillActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取账单列表
     * @param pageNo
     */
    public void loadOrderBill(int pageNo) {
        // pageNo is forwarded unchanged; this presenter keeps no page counter, so the activity
        // owns page numbering.
        ApiService.listAccountBills(pageNo).enqueue(new Callback<BaseResponse<AccountBill>>() {
            @Override
            public void onResponse(Call<BaseResponse<AccountBill>> call, Response<BaseResponse<AccountBill>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The data for one page arrives as a single AccountBill object and is
                            // passed on without inspection.
                            AccountBill bill = response.body().getData();
                            activity.onObjectReceived(bill);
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
            public void onFailure(Call<BaseResponse<AccountBill>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    public void refreshOrderBill(int pageNo) {
        ApiService.listAccountBills(pageNo).enqueue(new Callback<BaseResponse<AccountBill>>() {
            @Override
            public void onResponse(Call<BaseResponse<AccountBill>> call, Response<BaseResponse<AccountBill>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            AccountBill bill = response.body().getData();
                            // The refresh path differs from loadOrderBill only here, so the
                            // activity decides what a refresh does with the page.
                            activity.refreshBill(bill);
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
            public void onFailure(Call<BaseResponse<AccountBill>> call, Throwable t) {
                // Exceptions from the network call or from converting the body end up here;
                // getMessage() may be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
