/*
 * Fetches order statistics for a start/end time range and delivers them to
 * BusinessSatisticsFragment. loadBusinessStatistics uses an inline Retrofit callback, while
 * loadBusinessStatisticsSilently goes through BaseApi's ResponseCallback and the
 * onSuccess/onFailure overrides below. Both paths end in onObjectReceived with an OrderStatistics
 * on success and onStringReceived with text otherwise, so the fragment sees the same calls
 * whichever method is used.
 */
package com.qualator.bizmerchant.presenter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.fragment.BusinessSatisticsFragment;
import com.qualator.bizmerchant.ui.order.model.OrderStatistics;

public class BusinessStatisticsPresenter extends BaseApi {

    private BusinessSatisticsFragment fragment;

    public BusinessStatisticsPresenter(BusinessSatisticsFragment fragment) {
        this.fragment = fragment;
    }

    public void loadBusinessStatistics(String startTime, String endTime) {
        // startTime and endTime are passed through unchanged; their format and order are not
        // checked here.
        Call<BaseResponse<OrderStatistics>> call = apiService.getBusinessStatistics(startTime, endTime);
        call.enqueue(new Callback<BaseResponse<OrderStatistics>>() {
            @Override
            public void onResponse(Call<BaseResponse<OrderStatistics>> call, Response<BaseResponse<OrderStatistics>> response) {
                // Same three-level check as the other presenters: HTTP 200, a body present, then
                // body code 200.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            OrderStatistics data = response.body().getData();
                            fragment.onObjectReceived(data);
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
            public void onFailure(Call<BaseResponse<OrderStatistics>> call, Throwable throwable) {

                // The exception message may be null, and it is forwarded as is.
                fragment.onStringReceived(throwable.getMessage());

            }
        });

    }

    // Results arrive through the base class callback in onSuccess / onFailure below.
    public void loadBusinessStatisticsSilently(String startTime, String endTime) {
        Call<BaseResponse<OrderStatistics>> call = apiService.getBusinessStatistics(startTime, endTime);
        call.enqueue(new ResponseCallback());
    }

    @Override
    protected void onSuccess(BaseResponse t) {
        // onSuccess receives a raw BaseResponse. The only request in this class that uses
        // ResponseCallback is getBusinessStatistics, so the payload is cast back to
        // OrderStatistics.
        OrderStatistics data = (OrderStatistics) t.getData();
        fragment.onObjectReceived(data);
    }

    @Override
    protected void onFailure(String msg) {
        // Mirrors the inline callback's error path, so both loading methods report errors through
        // onStringReceived.
        fragment.onStringReceived(msg);
    }
}
