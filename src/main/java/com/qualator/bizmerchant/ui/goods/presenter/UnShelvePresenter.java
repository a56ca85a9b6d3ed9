/*
 * Presenter that sends three asynchronous GoodsApi calls and reports each outcome back to the
 * UnShelveActivity it was built with. The listing call hands its data to onObjectReceived.
 * Shelving and deleting call showMessageAndRefresh with a fixed success text. Every other outcome,
 * whether rejected by the server or failed in transport, goes to onStringReceived as text. Each
 * callback works the same way, so a change to the response checks has to be made in all three.
 */
package com.qualator.bizmerchant.ui.goods.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.goods.activity.UnShelveActivity;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;

import java.util.List;

public class UnShelvePresenter extends BaseApi {

    /**
     * The activity is kept for the presenter's lifetime and is called from every Retrofit callback
     * once the response arrives.
     */
    private UnShelveActivity activity;

    public UnShelvePresenter(UnShelveActivity activity) {
        this.activity = activity;
    }

    /**
     * 请求待上架商品列表
     */
    public void loadGoods() {
        GoodsApi.listOffShelfGoods().enqueue(new Callback<BaseResponse<List<GoodsItem>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<GoodsItem>>> call, Response<BaseResponse<List<GoodsItem>>> response) {
                // Success needs three checks: HTTP status 200, then a non-null body, then an
                // application code of 200 inside the body. For example, HTTP 200 with body code
                // 500 shows the body's message, while HTTP 404 shows the HTTP reason phrase from
                // response.message().
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            List<GoodsItem> goodsItems = response.body().getData();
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
                // Retrofit calls onFailure for network errors and for failures in building the
                // request or converting the response. Throwable.getMessage() can be null, so the
                // activity may receive a null string.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * 商品上架
     */
    public void shelveGoods(String itemId) {
        // The body is typed as the raw BaseResponse because only its code and message are read. On
        // success the activity is told to show a confirmation and reload.
        GoodsApi.putProductOn(itemId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.showMessageAndRefresh("上架成功");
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * 删除商品
     */
    public void deleteGoods(String itemId) {
        // Uses the same three checks as shelving. Only the confirmation text passed to
        // showMessageAndRefresh differs.
        GoodsApi.deleteProduct(itemId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.showMessageAndRefresh("删除成功");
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
