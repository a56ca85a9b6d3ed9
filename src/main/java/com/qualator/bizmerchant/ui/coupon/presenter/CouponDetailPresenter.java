/*
 * Fetches one coupon's detail through Retrofit and reports the outcome to the activity given at
 * construction. loadCouponDetail enqueues the request on the inherited apiService and returns at
 * once; the callback later hands either the parsed CouponDetail to onObjectReceived or a message
 * string to onStringReceived.
 */
package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.activity.CouponDetailActivity;
import com.qualator.bizmerchant.ui.coupon.model.CouponDetail;

public class CouponDetailPresenter extends BaseApi{
    /**
     * The constructor sets this once and every callback reports to it; the anonymous callback
     * keeps a reference to this presenter until the request finishes.
     */
    private CouponDetailActivity activity;

    public CouponDetailPresenter(CouponDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * couponId goes to getCouponDetail as given. The call is queued, not run here, so results
     * arrive only through the activity's callbacks.
     */
    public void loadCouponDetail(String couponId) {
        apiService.getCouponDetail(couponId).enqueue(new Callback<BaseResponse<CouponDetail>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponDetail>> call, Response<BaseResponse<CouponDetail>> response) {
                // Data reaches the activity only when code() is 200, body() is non-null, isSuccessful() holds and
                // the body's own code is 200. Every other path sends a string instead.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            CouponDetail couponDetail = response.body().getData();
                            activity.onObjectReceived(couponDetail);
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
            public void onFailure(Call<BaseResponse<CouponDetail>> call, Throwable t) {
                // Transport failures, such as no connection, end here; the activity gets the
                // throwable's message, which can be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }


}
