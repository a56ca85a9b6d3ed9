/*
 * Fetches the daily statistic detail for a date string and shows it in the activity given at
 * construction. The request is enqueued, and its callback gives the activity either a Statement
 * through showStatement or a message through onStringReceived.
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
import com.qualator.bizmerchant.ui.receipt.activity.DayFormActivity;

public class DayFormActivityPresenter extends BaseApi {

    private DayFormActivity activity;

    public DayFormActivityPresenter(DayFormActivity activity){
        this.activity = activity;
    }

    public void loadDayFormByDate(String date){
        // The date is passed through unchanged; its format is whatever getDailyStatisticDetail
        // expects.
        Call<BaseResponse> call = apiService.getDailyStatisticDetail(date);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // HTTP status, body presence and the body's code must all pass before data is
                // used. HTTP 200 with a body code of 401, for instance, reports the body's
                // message.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            // The raw response gives data as an Object, so fastjson writes it out
                            // and Gson reads it back as a Statement.
                            String json = JSON.toJSONString(response.body().getData());
                            Statement statement = new Gson().fromJson(json, Statement.class);
                            activity.showStatement(statement);
                        }else{
                            activity.onStringReceived(response.body().getMessage());
                        }
                    }else{
                        // Without a usable body, only the HTTP reason phrase is available to show.
                        activity.onStringReceived(response.message());
                    }
                }else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Covers network and conversion failures; getMessage can return null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

}
