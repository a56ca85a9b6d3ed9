/*
 * Drives the merchant-information form for PerfectInfoActivity: it fetches the merchant type list,
 * fetches storage credentials, and submits the filled form together with the image URLs. Each
 * method enqueues one asynchronous Retrofit call on ApiService and routes the outcome back to the
 * activity field, with failure text going to onStringReceived. The credentials from loadOssInfo go
 * to initOssClient. submitPerfectInfo takes frontUrl, reverseUrl and licenseUrl as already-made
 * strings, so any image upload happens before it is called; this class does not enforce that
 * order.
 */
package com.qualator.bizmerchant.presenter;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.MerchantType;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.ui.activity.PerfectInfoActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class PerfectInfoPresenter extends BaseApi {
    /**
     * Set once by the constructor; every callback in this class dereferences it without a null
     * check.
     */
    private PerfectInfoActivity activity;

    public PerfectInfoPresenter(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches merchant types. Success needs three checks in this order: response.code() equals 200,
     * then response.body() is non-null with response.isSuccessful() true, then the body code is 200. When the
     * body code is not 200, the error text is the body message; at either earlier step it is
     * response.message().
     */
    public void loadCategories() {
        ApiService.getMerchantTypes().enqueue(new Callback<BaseResponse<List<MerchantType>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MerchantType>>> call, Response<BaseResponse<List<MerchantType>>> response) {
                if (response.code() == 200) {
                    // body() is null-checked before code is read, so a missing body falls to the message()
                    // branch instead of throwing.
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The list is passed on as parsed, with no null or empty check, so
                            // onTypesLoaded receives exactly what the server sent.
                            List<MerchantType> typeList = response.body().getData();
                            activity.onTypesLoaded(typeList);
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
            public void onFailure(Call<BaseResponse<List<MerchantType>>> call, Throwable throwable) {
                // Reached on transport errors or exceptions where no HTTP response exists;
                // Throwable.getMessage() can be null, and that null is forwarded as the text.
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Fetches temporary storage credentials. On body code 200 the four data fields go to
     * initOssClient in the order key id, key secret, security token, endpoint. getData() is read
     * four times without a null check.
     */
    public void loadOssInfo() {
        ApiService.getOssSts().enqueue(new Callback<BaseResponse<OssCredentials>>() {
            @Override
            public void onResponse(Call<BaseResponse<OssCredentials>> call, Response<BaseResponse<OssCredentials>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Logs the whole Retrofit Response via toString() before the data
                            // fields are read.
                            Logger.d("ossInfo:" + response.toString());
                            String accessKeyId = response.body().getData().getAccessKeyId();
                            String accessKeySecret = response.body().getData().getAccessKeySecret();
                            String securityToken = response.body().getData().getSecurityToken();
                            String endpoint = response.body().getData().getEndpoint();
                            activity.initOssClient(accessKeyId, accessKeySecret, securityToken, endpoint);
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
     * The form fields are forwarded to submitRegisterInfo in this parameter order. On body code
     * 200 the body message, not the data list, is handed to onObjectReceived; every other outcome
     * reaches onStringReceived.
     */
    public void submitPerfectInfo(int category, int industryType, String shopName, String contactName, String idNumber, String frontUrl, String reverseUrl, String licenseUrl) {
        ApiService.submitRegisterInfo(category, industryType, shopName, contactName, idNumber, frontUrl, reverseUrl, licenseUrl).enqueue(new Callback<BaseResponse<List<MerchantType>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MerchantType>>> call, Response<BaseResponse<List<MerchantType>>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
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
            public void onFailure(Call<BaseResponse<List<MerchantType>>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Left empty; each request in this class reports its errors through its own Callback instead.
     */
    @Override
    protected void onFailure(String message) {

    }
}
