package com.qualator.bizmerchant.ui.goods.presenter;

import c.d_2;
import c.b_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.activity.GoodsTypeActivity;

import java.util.List;

/**
 * Only reads goods types. It repeats GoodsManagePresenter.loadGoodsList, with the same three
 * nested checks and the same error routing.
 */
public class GoodsTypePresenter extends BaseApi {
    private GoodsTypeActivity activity;

    public GoodsTypePresenter(GoodsTypeActivity activity) {
        this.activity = activity;
    }

    public void loadGoodsList() {
        b_2<BaseResponse<List<Goods>>> call = api.getGoodsTypes();
        call.a(new d_2<BaseResponse<List<Goods>>>() {
            @Override
            public void a(b_2<BaseResponse<List<Goods>>> call, m<BaseResponse<List<Goods>>> response) {
                // a(): HTTP status, d(): body, c(): success flag, b(): status message
                if (response.a() == 200) {
                    // The body is tested for null first, so the code read below never dereferences
                    // a missing body.
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            List<Goods> ans = response.d().getData();
                            activity.showTypes(ans);
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<List<Goods>>> call, Throwable t) {
                // This can pass null, because Throwable.getMessage() may return null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

}
