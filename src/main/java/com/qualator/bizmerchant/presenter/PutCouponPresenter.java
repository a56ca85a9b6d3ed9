package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.activity.PutCouponActivity;

import c.b_2;
import c.d_2;
import c.m;

public class PutCouponPresenter extends BaseApi {
    private PutCouponActivity activity;

    public PutCouponPresenter(PutCouponActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends a new coupon with the fields exactly as passed. Success and errors go back to
     * PutCouponActivity.
     */
    public void addCoupon(String couponName, Integer couponValue, String couponNumber, String couponSill, String typeIds, String unionIds, String unionNames, Integer isCoupon) {
        ApiService.addCoupon(couponName, couponValue, couponNumber, couponSill, typeIds, unionIds, unionNames, isCoupon).a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            // Success shows fixed text, not the server message.
                            activity.onObjectReceived("添加优惠券成功");
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    // Any response.a() other than 200 reports response.b().
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
