/*
 * Carries out actions on one merchant's union for a MerchantDetailActivity: requesting to join,
 * setting a status, quitting and deleting. Each action enqueues one API call keyed by merchantId.
 * On full success it passes a fixed message to a different activity method, so the screen can tell
 * which action finished. Failures at every level go to activity.onStringReceived with the best
 * message available. The onSuccess and onFailure overrides handle requests routed through BaseApi,
 * while the four action methods use their own callbacks.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivity;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantDetailPresenter extends BaseApi {

    private MerchantDetailActivity activity;

    public MerchantDetailPresenter(MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(String message) {
        // Forwards the message text to the activity unchanged.
        activity.onStringReceived(message);
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // The cast assumes the data is a MerchantUnion; any other type throws ClassCastException.
        MerchantUnion union = (MerchantUnion) response.getData();
        activity.showMerchant(union);
    }

    /**
     * On success the activity gets a fixed message through onObjectReceived, as a String rather
     * than a model object.
     */
    public void requestJoin(String merchantId) {
        apiService.applyUnion(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse baseResponse = response.body();
                        if(baseResponse.code == 200) {
                            activity.onObjectReceived("申请中,等待对方同意");
                        } else {
                            // response.body() is read again here; it is the same non-null body
                            // tested two lines above.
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
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * The status value goes to updateUnionStatus unchecked. On success the fixed message is
     * delivered through onApplyFailed.
     */
    public void setStatus(String merchantId, int status) {
        apiService.updateUnionStatus(merchantId, status).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse result = response.body();
                        if(result.code == 200) {
                            activity.onApplyFailed("操作成功");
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
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Calls the rejectUnion endpoint. On success the activity is told through onMerchantRemoved.
     */
    public void quitUnion(String merchantId) {
        apiService.rejectUnion(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse result = response.body();
                        if(result.code == 200) {
                            activity.onMerchantRemoved("解除联盟成功");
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
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * On success the fixed message goes to onApplyCancelled. Every failure shows a message, and
     * the activity is not otherwise notified.
     */
    public void deleteUnion(String merchantId) {
        apiService.deleteUnion(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse result = response.body();
                        if(result.code == 200) {
                            activity.onApplyCancelled("删除成功");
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
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
