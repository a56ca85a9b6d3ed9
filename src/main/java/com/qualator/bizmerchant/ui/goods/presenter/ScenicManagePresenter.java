/*
 * Loads all items for ScenicManageActivity and takes single items off the shelf, both through the
 * inherited api client. Each method enqueues one asynchronous Retrofit call and returns; its
 * callback accepts the reply only when the HTTP status is 200, a body is present and the body's
 * own code is 200, and otherwise sends a text to onStringReceived. The list reaches the activity
 * through onObjectReceived, a successful shelf change through showMessageAndRefresh.
 */
package com.qualator.bizmerchant.ui.goods.presenter;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.activity.ScenicManageActivity;

import java.util.List;

public class ScenicManagePresenter extends BaseApi {
    /**
     * Target of every callback; set once in the constructor and never reassigned.
     */
    private ScenicManageActivity activity;

    public ScenicManagePresenter(ScenicManageActivity activity) {
        this.activity = activity;
    }


    /**
     * listProducts takes no category or paging argument, so each call asks for the whole list in
     * one reply, which goes to onObjectReceived as a List.
     */
    public void loadScenicList() {
        Call<BaseResponse<List<GoodsItem>>> call = api.listProducts();
        call.enqueue(new Callback<BaseResponse<List<GoodsItem>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<GoodsItem>>> call, Response<BaseResponse<List<GoodsItem>>> response) {
                // code(): HTTP status, message(): its reason phrase, body(): the parsed reply
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            List<GoodsItem> goodsItems=response.body().getData();
                            activity.onObjectReceived(goodsItems);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<GoodsItem>>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    public void takeOffShelf(String scenicId) {
        Call<BaseResponse> call = api.putProductOff(scenicId);
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Success is reported through showMessageAndRefresh with a fixed text;
                            // this presenter issues no follow-up list request itself.
                            activity.showMessageAndRefresh("下架成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    // Statuses other than 200, other 2xx codes included, end here with the HTTP
                    // reason phrase.
                    activity.onStringReceived(response.message());
                }
            }


            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Transport failures show the exception message, which may be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

}
