package com.qualator.bizmerchant.ui.goods.presenter;

import c.d_2;
import c.b_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.activity.ScenicManageActivity;

import java.util.List;

/**
 * Lists scenic entries and takes them off shelf. Every failure is routed to onStringReceived.
 */
public class ScenicManagePresenter extends BaseApi {
    private ScenicManageActivity activity;

    public ScenicManagePresenter(ScenicManageActivity activity) {
        this.activity = activity;
    }


    public void loadScenicList() {
        b_2<BaseResponse<List<GoodsItem>>> call = api.getScenicList();
        call.a(new d_2<BaseResponse<List<GoodsItem>>>() {
            @Override
            public void a(b_2<BaseResponse<List<GoodsItem>>> call, m<BaseResponse<List<GoodsItem>>> response) {
                // a(): HTTP status, d(): body, c(): success flag, b(): status message
                if (response.a() == 200) {
                    // Checking for a null body first keeps the code read below from dereferencing
                    // a missing body. A 200 code is then still required before the list is shown.
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            List<GoodsItem> goodsItems=response.d().getData();
                            activity.showGoodsList(goodsItems);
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
            public void a(b_2<BaseResponse<List<GoodsItem>>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Uses the same takeOffShelf API as GoodsManagePresenter, here with a scenic id. Success goes
     * to showMessageAndRefresh instead of onObjectReceived.
     */
    public void takeOffShelf(String scenicId) {
        b_2<BaseResponse> call = api.takeOffShelf(scenicId);
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.showMessageAndRefresh("下架成功");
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
            public void a(b_2<BaseResponse> call, Throwable t) {
                // This can pass null, because Throwable.getMessage() may return null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

}
