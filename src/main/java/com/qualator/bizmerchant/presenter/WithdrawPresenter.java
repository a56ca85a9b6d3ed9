package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.center.activity.WithdrawActivity;
import com.qualator.bizmerchant.ui.order.model.OrderDetail;

import c.b_2;
import c.d_2;
import c.m;

public class WithdrawPresenter extends BaseApi {
    private WithdrawActivity activity;

    public WithdrawPresenter(WithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches one order's detail by orderNo and billTag. Success hands the OrderDetail to
     * onObjectReceived, and every failure passes a String to onStringReceived.
     */
    public void loadOrderDetail(String orderNo, String billTag) {
        ApiService.getOrderDetail(orderNo, billTag).a(new d_2<BaseResponse<OrderDetail>>() {
            @Override
            public void a(b_2<BaseResponse<OrderDetail>> call, m<BaseResponse<OrderDetail>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            OrderDetail orderDetail = response.d().getData();
                            activity.onObjectReceived(orderDetail);
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        // Reached when d() is null or c() is false, with response.b() supplying
                        // the text.
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<OrderDetail>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
