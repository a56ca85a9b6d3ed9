/*
 * Fetches the monthly statistic detail for a date string and reports to the activity given at
 * construction. Each call ends in one activity method: showStatement with the parsed Statement, or
 * onStringReceived with a message.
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
import com.qualator.bizmerchant.ui.receipt.activity.MonthFormActivity;

public class MonthFormActivityPresenter extends BaseApi{

    private MonthFormActivity activity;

    public MonthFormActivityPresenter(MonthFormActivity activity){
        this.activity = activity;
    }

    public void loadMonthFormByDate(String date){
        // apiService comes from BaseApi; the reply is handled later, off this method's stack.
        Call<BaseResponse> call = apiService.getMonthlyStatisticDetail(date);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        // The body carries its own status code, separate from HTTP, and only 200
                        // counts as success; any other value shows the body's message.
                        if (response.body().code == 200){
                            // Serializing the untyped data and parsing it again with Gson is how
                            // the payload becomes a Statement, and fields absent from it keep
                            // their defaults.
                            String json = JSON.toJSONString(response.body().getData());
                            Statement statement = new Gson().fromJson(json, Statement.class);
                            activity.showStatement(statement);
                        }else{
                            activity.onStringReceived(response.body().getMessage());
                        }
                    }else{
                        // Both outer fallbacks use the HTTP message, since the body is missing or
                        // not used.
                        activity.onStringReceived(response.message());
                    }
                }else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Shown on transport failure; the text may be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
