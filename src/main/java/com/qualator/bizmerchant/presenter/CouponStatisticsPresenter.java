/*
 * Fetches coupon statistics once and hands them to the coupon statistics screen. Retrofit queues
 * the request asynchronously. A body code of 200 sends the data part to onObjectReceived, and
 * every other outcome sends a text to onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.activity.CouponStatisticsActivity;
import com.qualator.bizmerchant.ui.coupon.model.CouponStatistics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponStatisticsPresenter extends BaseApi {
    private CouponStatisticsActivity activity;

    public CouponStatisticsPresenter(CouponStatisticsActivity activity) {
        this.activity = activity;
    }

    public void loadCouponStatistics() {
        ApiService.getCouponStatistics().enqueue(new Callback<BaseResponse<CouponStatistics>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponStatistics>> call,
                          Response<BaseResponse<CouponStatistics>> response) {
                if (response.code() == 200) {
                    // An HTTP 200 reply with no body is reported by the HTTP reason phrase.
                    if (response.body() == null || !response.isSuccessful()) {
                        activity.onStringReceived(response.message());
                    } else if (response.body().code == 200){
                        CouponStatistics data = response.body().getData();
                        activity.onObjectReceived(data);
                    } else {
                        // The server replied but refused, so its own message is shown.
                        activity.onStringReceived(response.body().getMessage());
                    }
                }else {
                    // Any other HTTP status, including other 2xx codes, shows the reason phrase.
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponStatistics>> call, Throwable throwable) {
                // A request that fails outright shows the exception message.
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
