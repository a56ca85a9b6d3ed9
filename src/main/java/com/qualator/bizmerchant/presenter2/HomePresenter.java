/*
 * Loads the home screen for HomeFragment with two independent Retrofit calls. getStaffModules
 * yields the item list for showHomeItems, and getBusinessStatistics for a time range yields
 * OrderStatistics for showStatistics. Errors from either call go to onStringReceived as text, and
 * the two calls may finish in any order.
 */
package com.qualator.bizmerchant.presenter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.HomeItem;
import com.qualator.bizmerchant.ui.fragment.HomeFragment;
import com.qualator.bizmerchant.ui.order.model.OrderStatistics;

import java.util.List;

public class HomePresenter extends BaseApi {
    private HomeFragment fragment;
    /**
     * Holds the list from the latest successful loadHomeData; it is null until the first success
     * and replaced on each later one.
     */
    private List<HomeItem> items;

    public HomePresenter(HomeFragment fragment) {
        this.fragment = fragment;

    }

    public void loadHomeData() {
        Call<BaseResponse<List<HomeItem>>> call = apiService.getStaffModules();
        call.enqueue(new Callback<BaseResponse<List<HomeItem>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<HomeItem>>> call, Response<BaseResponse<List<HomeItem>>> response) {
                if (response.code() == 200) {
                    // Here the body checks form one condition. A body whose code is not 200 shows
                    // its message, but HTTP 200 with no body matches neither branch, so the
                    // fragment is told nothing.
                    if (response.body() != null && response.isSuccessful() && response.body().code == 200) {
                        items = response.body().getData();
                        fragment.showHomeItems(items);
                    } else if (response.body() != null) {
                        fragment.onStringReceived(response.body().getMessage());
                    }
                } else {
                    // A non-200 status passes the HTTP reason phrase.
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<HomeItem>>> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });

    }

    public void loadHomeStatistics(String startTime, String endTime) {
        // Same endpoint and checks as BusinessStatisticsPresenter, but success goes to
        // showStatistics rather than onObjectReceived.
        Call<BaseResponse<OrderStatistics>> call = apiService.getBusinessStatistics(startTime, endTime);
        call.enqueue(new Callback<BaseResponse<OrderStatistics>>() {
            @Override
            public void onResponse(Call<BaseResponse<OrderStatistics>> call, Response<BaseResponse<OrderStatistics>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            OrderStatistics data = response.body().getData();
                            fragment.showStatistics(data);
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

                // The exception message may be null, and it is forwarded unchanged.
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    @Override
    protected void onFailure(String msg) {

    }
}
