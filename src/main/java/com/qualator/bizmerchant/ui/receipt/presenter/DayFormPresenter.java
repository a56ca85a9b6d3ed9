/*
 * Fetches daily statistics for an id and hands them to the fragment given at construction. The
 * request is enqueued, and the callback sends either a StatementPage to showStatementPage or a
 * single message string to onStringReceived.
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
import com.qualator.bizmerchant.ui.receipt.fragment.DayFormFragment;

public class DayFormPresenter extends BaseApi {

    private DayFormFragment fragment;

    public DayFormPresenter(DayFormFragment fragment) {
        this.fragment = fragment;
    }

    public void loadDayForm(int id){
        Call<BaseResponse> call = apiService.listDailyStatistics(id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // HTTP status, body presence and the body's own code are checked in turn, and each
                // failed check reports a different message. For example, HTTP 200 with a body code
                // of 500 shows the body's message rather than data.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            // The raw BaseResponse yields data as a plain Object, so it is written
                            // out with fastjson and read back with Gson to bind it to
                            // StatementPage.
                            String json = JSON.toJSONString(response.body().getData());
                            StatementPage statements = new Gson().fromJson(json, StatementPage.class);
                            fragment.showStatementPage(statements);
                        }else{
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    }else{
                        fragment.onStringReceived(response.message());
                    }
                }else {
                    // Here the message comes from the HTTP response itself, since the body is not
                    // read.
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached on a network or conversion failure; the throwable's message can be null.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

}
