/*
 * Creates a coupon for PutCouponActivity through one asynchronous ApiService call. addCoupon
 * forwards its eight arguments unchanged, then reports a fixed success text through
 * onObjectReceived or a failure text through onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.activity.PutCouponActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PutCouponPresenter extends BaseApi {
    private PutCouponActivity activity;

    public PutCouponPresenter(PutCouponActivity activity) {
        this.activity = activity;
    }

    /**
     * couponValue and isCoupon are boxed Integers and are passed through as given, null included.
     * A body code other than 200 reports the body message; a missing body or unsuccessful response
     * reports response.message().
     */
    public void addCoupon(String couponName, Integer couponValue, String couponNumber, String couponSill, String typeIds, String unionIds, String unionNames, Integer isCoupon) {
        ApiService.createCoupon(couponName, couponValue, couponNumber, couponSill, typeIds, unionIds, unionNames, isCoupon).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Success reports a fixed string and ignores both the body message and
                            // its data.
                            activity.onObjectReceived("添加优惠券成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    // Any response.code() other than 200 reports response.message().
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                // Transport failures forward the throwable's message, which may be null.
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
