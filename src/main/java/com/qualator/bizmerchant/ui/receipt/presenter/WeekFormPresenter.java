/*
 * Fetches weekly statistics for an id and reports to the fragment given at construction. One
 * enqueued call ends in exactly one fragment method: showStatementPage with the parsed page, or
 * onStringReceived with a message.
 */
package com.qualator.bizmerchant.ui.receipt.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.receipt.statement.StatementPage;
import com.qualator.bizmerchant.ui.receipt.fragment.WeekFormFragment;

public class WeekFormPresenter extends BaseApi {

    private WeekFormFragment fragment;

    public WeekFormPresenter(WeekFormFragment fragment) {
        this.fragment = fragment;
    }


    public void loadWeekForm(int id){
        Call<BaseResponse> call = apiService.listWeeklyStatistics(id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // A reply passes only if the HTTP code is 200, the body is non-null and
                // successful, and the body code is also 200.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            // getData on the raw BaseResponse is an Object, so it is round-tripped
                            // through a JSON string to obtain a typed StatementPage.
                            String json = JSON.toJSONString(response.body().getData());
                            StatementPage data = new Gson().fromJson(json, StatementPage.class);
                            fragment.showStatementPage(data);
                        }else{
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    }else{
                        // This branch and the next use the HTTP reason phrase, as the body is
                        // absent or not used.
                        fragment.onStringReceived(response.message());
                    }
                }else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The message may be null when the failure carries none.
                fragment.onStringReceived(t.getMessage());
            }
        });

    }
}
