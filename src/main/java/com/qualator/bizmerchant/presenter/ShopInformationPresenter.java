package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.common.net.model.ShopInfo;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;

import c.b_2;
import c.d_2;
import c.m;

public class ShopInformationPresenter extends BaseApi {
    private ShopInformationActivity activity;

    public ShopInformationPresenter(ShopInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * On success getData() goes straight to fillShopInfo, with no null check.
     */
    public void loadShopInfo() {
        ApiService.getShopInfo().a(new d_2<BaseResponse<ShopInfo>>() {
            @Override
            public void a(b_2<BaseResponse<ShopInfo>> call, m<BaseResponse<ShopInfo>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.fillShopInfo(response.d().getData());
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
            public void a(b_2<BaseResponse<ShopInfo>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * latitude and longitude are primitives, so a value is always sent for both.
     */
    public void updateShopInfo(String name, String principal, String mobile, String industryId, String desc, String address, String opening, String ids, String appIds, double latitude, double longitude) {
        // This body is a ShopInfo itself, not wrapped in BaseResponse, so its code is read through
        // getCode().
        ApiService.updateShopInfo(name, principal, mobile, industryId, desc, address, opening, ids, appIds, latitude, longitude).a(new d_2<ShopInfo>() {
            @Override
            public void a(b_2<ShopInfo> call, m<ShopInfo> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        // The code is compared as the string "200", so a null code counts as
                        // failure instead of throwing.
                        if ("200".equals(response.d().getCode())) {
                            activity.onObjectReceived(response.d().getMessage());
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
            public void a(b_2<ShopInfo> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }


    @Override
    protected void onFailure(String message) {

    }
}
