/*
 * Manages the shop image for ShopImageActivity. loadOssInfo fetches storage credentials and hands
 * them to activity.initOss, loadShopImage fetches the stored images and passes the raw data object
 * to showImages, and submitShopImage saves an image URL. Each method enqueues its own asynchronous
 * Retrofit call and reports only to the activity field. submitShopImage sends only a URL string,
 * so the image itself is not uploaded here. Its failures go to showErrorAndFinish, while the other
 * two methods use onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.ui.center.activity.ShopImageActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopImagePresenter extends BaseApi {
    private ShopImageActivity activity;

    public ShopImagePresenter(ShopImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Same credential request and field order as the other loadOssInfo methods, with success going
     * to initOss. getData() is read without a null check.
     */
    public void loadOssInfo() {
        ApiService.getOssSts().enqueue(new Callback<BaseResponse<OssCredentials>>() {
            @Override
            public void onResponse(Call<BaseResponse<OssCredentials>> call, Response<BaseResponse<OssCredentials>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            Logger.d("ossInfo:" + response.toString());
                            String accessKeyId = response.body().getData().getAccessKeyId();
                            String accessKeySecret = response.body().getData().getAccessKeySecret();
                            String securityToken = response.body().getData().getSecurityToken();
                            String endpoint = response.body().getData().getEndpoint();
                            activity.initOss(accessKeyId, accessKeySecret, securityToken, endpoint);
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
            public void onFailure(Call<BaseResponse<OssCredentials>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * imgUrl is sent unchanged. On body code 200 a fixed success text is shown and the body
     * message is ignored.
     */
    public void submitShopImage(String imgUrl) {
        ApiService.updateStoreImages(imgUrl).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    // When response.body() is null or response.isSuccessful() is false, no callback fires.
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onObjectReceived("提交成功");
                        } else {
                            // A rejected submission, a non-200 HTTP code and a transport error all
                            // end in showErrorAndFinish, each with its own text.
                            activity.showErrorAndFinish(response.body().getMessage());
                        }
                    }
                } else {
                    activity.showErrorAndFinish(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.showErrorAndFinish(throwable.getMessage());
            }
        });
    }

    /**
     * A response.code() of 200 reports only when body() is non-null with isSuccessful() true; any other code shows
     * its message. Thrown errors still reach onStringReceived.
     */
    public void loadShopImage() {
        ApiService.getStoreImages().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The callback uses the raw BaseResponse type, so getData() is an
                            // Object handed to showImages with no cast or type check here.
                            Object obj = response.body().getData();
                            activity.showImages(obj);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
