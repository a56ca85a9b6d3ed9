/*
 * Reads and edits the shop profile for ShopInformationActivity. loadShopInfo fetches a
 * BaseResponse wrapping ShopInfo and passes its data to fillShopInfo, and updateShopInfo sends the
 * edited fields and reports the server message. The two calls parse responses differently: loading
 * unwraps BaseResponse and compares an integer code, while updating reads a ShopInfo body directly
 * and compares its code as a string.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.common.net.model.ShopInfo;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopInformationPresenter extends BaseApi {
    private ShopInformationActivity activity;

    public ShopInformationPresenter(ShopInformationActivity activity) {
        this.activity = activity;
    }

    public void loadShopInfo() {
        ApiService.getStore().enqueue(new Callback<BaseResponse<ShopInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<ShopInfo>> call, Response<BaseResponse<ShopInfo>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The data is forwarded as parsed, with no null check.
                            activity.fillShopInfo(response.body().getData());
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
            public void onFailure(Call<BaseResponse<ShopInfo>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * The eleven fields go to editStore in parameter order. latitude and longitude are primitive
     * doubles, so a location can never be sent as null.
     */
    public void updateShopInfo(String name, String principal, String mobile, String industryId, String desc, String address, String opening, String ids, String appIds, double latitude, double longitude) {
        ApiService.editStore(name, principal, mobile, industryId, desc, address, opening, ids, appIds, latitude, longitude).enqueue(new Callback<ShopInfo>() {
            @Override
            public void onResponse(Call<ShopInfo> call, Response<ShopInfo> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // The literal comes first, so a null code falls to the failure branch
                        // instead of throwing. The match is exact: a code such as "0200" or " 200"
                        // also counts as failure.
                        if ("200".equals(response.body().getCode())) {
                            // Success passes the server message, not a fixed text, to
                            // onObjectReceived.
                            activity.onObjectReceived(response.body().getMessage());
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
            public void onFailure(Call<ShopInfo> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }


    /**
     * Left empty; both requests here report through their own Callback objects.
     */
    @Override
    protected void onFailure(String message) {

    }
}
