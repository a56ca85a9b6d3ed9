/*
 * Fetches the weekly statistic detail for a date string and reports to the activity given at
 * construction. The enqueued call ends either with a Statement sent to onObjectReceived or with a
 * message sent to onStringReceived.
 */
package com.qualator.bizmerchant.ui.receipt.presenter.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.receipt.statement.Statement;
import com.qualator.bizmerchant.ui.receipt.activity.WeekFormActivity;

public class WeekFormActivityPresenter extends BaseApi{

    private WeekFormActivity activity;

    public WeekFormActivityPresenter(WeekFormActivity activity){
        this.activity = activity;
    }

    public void loadWeekFormByDate(String date){
        // The date is passed through as is; its format is set by getWeeklyStatisticDetail.
        Call<BaseResponse> call = apiService.getWeeklyStatisticDetail(date);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Three checks run in turn: HTTP 200, a non-null successful body, and a body code
                // of 200. A 500 HTTP reply, for example, stops at the first and shows its reason
                // phrase.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            String json = JSON.toJSONString(response.body().getData());
                            // The Object data from the raw response is written to JSON and parsed
                            // as a Statement.
                            Statement statement = new Gson().fromJson(json, Statement.class);
                            // Unlike the daily and monthly activity presenters, which call
                            // showStatement, this one delivers through onObjectReceived.
                            activity.onObjectReceived(statement);
                        }else{
                            activity.onStringReceived(response.body().getMessage());
                        }
                    }else{
                        activity.onStringReceived(response.message());
                    }
                }else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Any network or conversion error lands here, and its message may be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

}
