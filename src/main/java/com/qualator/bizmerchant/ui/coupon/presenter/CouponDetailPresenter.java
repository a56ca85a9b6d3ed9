package com.qualator.bizmerchant.ui.coupon.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.activity.CouponDetailActivity;
import com.qualator.bizmerchant.ui.coupon.model.CouponDetail;

/**
 * Loads one coupon and hands the activity either a CouponDetail or a message string.
 */
public class CouponDetailPresenter extends BaseApi{
    private CouponDetailActivity activity;

    public CouponDetailPresenter(CouponDetailActivity activity) {
        this.activity = activity;
    }

    public void loadCouponDetail(String couponId) {
        apiService.getCouponDetail(couponId).a(new d_2<BaseResponse<CouponDetail>>() {
            @Override
            public void a(b_2<BaseResponse<CouponDetail>> call, m<BaseResponse<CouponDetail>> response) {
                // Data reaches the activity only when a() is 200, d() is non-null, c() holds and
                // the body's own code is 200. Every other path sends a string instead.
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            CouponDetail couponDetail = response.d().getData();
                            activity.onObjectReceived(couponDetail);
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<CouponDetail>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }


}
