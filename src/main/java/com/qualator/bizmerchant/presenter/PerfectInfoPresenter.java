package com.qualator.bizmerchant.presenter;

import com.c.a.f;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.MerchantType;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.ui.activity.PerfectInfoActivity;

import c.b_2;
import c.d_2;
import c.m;

import java.util.List;

/**
 * Presenter for PerfectInfoActivity. Each request reports back only through the activity's
 * callbacks and never returns a value.
 */
public class PerfectInfoPresenter extends BaseApi {
    private PerfectInfoActivity activity;

    public PerfectInfoPresenter(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches merchant types. Success needs three checks in this order: response.a() equals 200,
     * then response.d() is non-null with response.c() true, then the body code is 200. When the
     * body code is not 200, the error text is the body message; at either earlier step it is
     * response.b().
     */
    public void loadCategories() {
        ApiService.getMerchantTypes().a(new d_2<BaseResponse<List<MerchantType>>>() {
            @Override
            public void a(b_2<BaseResponse<List<MerchantType>>> call, m<BaseResponse<List<MerchantType>>> response) {
                if (response.a() == 200) {
                    // d() is null-checked before code is read, so a missing body falls to the b()
                    // branch instead of throwing.
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            List<MerchantType> typeList = response.d().getData();
                            activity.onTypesLoaded(typeList);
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
            public void a(b_2<BaseResponse<List<MerchantType>>> call, Throwable throwable) {
                // getMessage() can be null, and it is passed on unchanged.
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Uses the same check order as loadCategories. On success the four credential strings go to
     * initOssClient.
     */
    public void loadOssInfo() {
        ApiService.getOssInfo().a(new d_2<BaseResponse<OssCredentials>>() {
            @Override
            public void a(b_2<BaseResponse<OssCredentials>> call, m<BaseResponse<OssCredentials>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            f.a("ossInfo:" + response.toString());
                            // Relies on getData() being non-null whenever the code is 200.
                            String accessKeyId = response.d().getData().getAccessKeyId();
                            String accessKeySecret = response.d().getData().getAccessKeySecret();
                            String securityToken = response.d().getData().getSecurityToken();
                            String endpoint = response.d().getData().getEndpoint();
                            activity.initOssClient(accessKeyId, accessKeySecret, securityToken, endpoint);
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

    public void submitPerfectInfo(int category, int industryType, String shopName, String contactName, String idNumber, String frontUrl, String reverseUrl, String licenseUrl) {
        // The body is typed as a MerchantType list, but only its message is read.
        ApiService.submitPerfectInfo(category, industryType, shopName, contactName, idNumber, frontUrl, reverseUrl, licenseUrl).a(new d_2<BaseResponse<List<MerchantType>>>() {
            @Override
            public void a(b_2<BaseResponse<List<MerchantType>>> call, m<BaseResponse<List<MerchantType>>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            // On success the server message, a String, goes to onObjectReceived.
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
            public void a(b_2<BaseResponse<List<MerchantType>>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Does nothing, because every call in this class reports its own errors to the activity.
     */
    @Override
    protected void onFailure(String message) {

    }
}
