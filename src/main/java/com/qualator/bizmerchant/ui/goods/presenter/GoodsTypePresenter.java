/*
 * Fetches the full category list for GoodsTypeActivity through the inherited api client.
 * loadGoodsList enqueues one asynchronous request and returns; the callback checks HTTP status
 * 200, a non-null body and a body code of 200, then hands the list to showTypes, and routes every
 * other outcome, transport failure included, to onStringReceived.
 */
package com.qualator.bizmerchant.ui.goods.presenter;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.activity.GoodsTypeActivity;

import java.util.List;

public class GoodsTypePresenter extends BaseApi {
    private GoodsTypeActivity activity;

    public GoodsTypePresenter(GoodsTypeActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call issues a new request; repeated calls are not merged, so showTypes may run once per
     * call.
     */
    public void loadGoodsList() {
        Call<BaseResponse<List<Goods>>> call = api.listProductCategories();
        call.enqueue(new Callback<BaseResponse<List<Goods>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Goods>>> call, Response<BaseResponse<List<Goods>>> response) {
                // code(): HTTP status, message(): its reason phrase, body(): the parsed reply
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            List<Goods> ans = response.body().getData();
                            activity.showTypes(ans);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    // Non-200 statuses, other 2xx codes included, end here with the HTTP reason
                    // phrase.
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Goods>>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

}
