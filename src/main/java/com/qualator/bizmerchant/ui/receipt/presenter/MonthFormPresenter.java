/*
 * Fetches monthly statistics for an id and returns them to the fragment given at construction.
 * loadMonthForm enqueues the call, and the callback delivers either a StatementPage through
 * showStatementPage or an error string through onStringReceived.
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
import com.qualator.bizmerchant.ui.receipt.fragment.MonthFormFragment;

public class MonthFormPresenter extends BaseApi {

    private MonthFormFragment fragment;

    public MonthFormPresenter(MonthFormFragment fragment) {
        this.fragment = fragment;
    }


    public void loadMonthForm(int id){
        // apiService is inherited from BaseApi; enqueue returns at once and the callback runs
        // later.
        Call<BaseResponse> call = apiService.listMonthlyStatistics(id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        // A successful HTTP reply can still carry a failing body code; anything
                        // but 200 shows the body's message.
                        if (response.body().code == 200){
                            // The untyped data is turned into JSON with fastjson and parsed with
                            // Gson, so a field missing from the payload is left at its default in
                            // StatementPage.
                            String json = JSON.toJSONString(response.body().getData());
                            StatementPage data = new Gson().fromJson(json, StatementPage.class);
                            fragment.showStatementPage(data);
                        }else{
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    }else{
                        fragment.onStringReceived(response.message());
                    }
                }else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On transport failure the throwable's message, possibly null, is shown.
                fragment.onStringReceived(t.getMessage());
            }
        });

    }
}
