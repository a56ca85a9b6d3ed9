package com.qualator.bizmerchant.presenter;

import com.c.a.f;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.ui.center.activity.ShopImageActivity;

import c.b_2;
import c.d_2;
import c.m;

public class ShopImagePresenter extends BaseApi {
    private ShopImageActivity activity;

    public ShopImagePresenter(ShopImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Uses the same checks as the other loadOssInfo methods, but the credentials go to initOss.
     */
    public void loadOssInfo() {
        ApiService.getOssInfo().a(new d_2<BaseResponse<OssCredentials>>() {
            @Override
            public void a(b_2<BaseResponse<OssCredentials>> call, m<BaseResponse<OssCredentials>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            f.a("ossInfo:" + response.toString());
                            String accessKeyId = response.d().getData().getAccessKeyId();
                            String accessKeySecret = response.d().getData().getAccessKeySecret();
                            String securityToken = response.d().getData().getSecurityToken();
                            String endpoint = response.d().getData().getEndpoint();
                            activity.initOss(accessKeyId, accessKeySecret, securityToken, endpoint);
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
            public void a(b_2<BaseResponse<OssCredentials>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Server errors and thrown errors go to showErrorAndFinish, not onStringReceived.
     */
    public void submitShopImage(String imgUrl) {
        ApiService.submitShopImage(imgUrl).a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    // When response.d() is null or response.c() is false, no callback fires.
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onObjectReceived("提交成功");
                        } else {
                            activity.showErrorAndFinish(response.d().getMessage());
                        }
                    }
                } else {
                    activity.showErrorAndFinish(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                activity.showErrorAndFinish(throwable.getMessage());
            }
        });
    }

    /**
     * Reports only when response.a() is 200 and d() is non-null with c() true; any other response
     * produces no callback. Thrown errors still reach onStringReceived.
     */
    public void loadShopImage() {
        ApiService.getShopImages().a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            // The untyped BaseResponse yields a plain Object, which showImages
                            // receives as is.
                            Object obj = response.d().getData();
                            activity.showImages(obj);
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    }
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
