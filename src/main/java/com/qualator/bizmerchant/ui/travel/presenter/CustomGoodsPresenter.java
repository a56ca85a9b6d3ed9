/*
 * Lists travel products page by page for CustomGoodsFragment and takes a product off the shelf.
 * refresh and loadMore both call listTravelProductsByType with only a page number, no page size,
 * and record mode 1 or 2. onSuccess dispatches the returned list on that mode. takeOffShelf runs
 * its own callback and reports through the fragment without touching mode.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.fragment.CustomGoodsFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class CustomGoodsPresenter extends BaseApi {
    private CustomGoodsFragment view;
    private int mode;//加载模式,1-首次加载数据,2-加载更多

    public CustomGoodsPresenter(CustomGoodsFragment view) {
        this.view = view;
    }

    /**
     * Mode 1 makes a successful result go to onObjectReceived. The page size is fixed by the
     * service call, not chosen here.
     */
    public void refresh(int page) {
        mode = 1;
        service.listTravelProductsByType(page).enqueue(new ResponseCallback(1));
    }

    @Override
    protected void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only modes 1 and 2 dispatch. Any other value, including the initial 0, drops the list. The
     * mode is that of the request this response answers, set back by its ResponseCallback.
     */
    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        // The payload is used as a raw List, and its element type is not checked here; a payload
        // that is not a List throws ClassCastException.
        List goodsList = (List) baseResponse.getData();
        if (mode == 1) {
            view.onObjectReceived(goodsList);
        } else if (mode == 2) {
            view.showGoods(goodsList);
        }
    }

    @Override
    protected void onFailure(String errorMsg) {
        view.onStringReceived(errorMsg);
    }

    /**
     * Mode 2 makes the list go to showGoods. For example, loadMore(2) requests page 2 and appends
     * it through that handler.
     */
    public void loadMore(int page) {
        mode = 2;
        service.listTravelProductsByType(page).enqueue(new ResponseCallback(2));
    }


    /**
     * 下架产品
     */
    public void takeOffShelf(String goodsId) {
        // A takedown counts as successful only with HTTP 200, a non-null body and a body code of
        // 200. It then calls showErrorAndReload with the success text. A body code other than 200
        // shows the server's message, and a bad status, missing body or network error shows
        // Retrofit's or the exception's message.
        service.putProductOff(goodsId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            view.showErrorAndReload("下架成功");
                        } else {
                            view.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        view.onStringReceived(response.message());
                    }
                } else {
                    view.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onStringReceived(t.getMessage());
            }
        });
    }
}
