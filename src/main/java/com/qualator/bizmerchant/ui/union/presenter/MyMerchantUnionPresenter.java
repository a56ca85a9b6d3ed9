/*
 * Lists the merchant's own unions page by page and lets it quit one, reporting to a
 * MyMerchantUnionActivity. refreshMyUnion and loadMyUnion send the same listMyUnions(page)
 * request. The first hands its data to onObjectReceived and the second to onRefreshData, each
 * inside its own callback. Both also store a mode, 1 or 2. The onSuccess override reads that mode
 * to choose between the same two methods for data that arrives through BaseApi. quitUnion makes
 * the activity show a message and reload after a successful quit.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.activity.MyMerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyMerchantUnionPresenter extends BaseApi {

    private MyMerchantUnionActivity activity;
    // 1 = refresh, 2 = load more
    private int mode;

    public MyMerchantUnionPresenter(MyMerchantUnionActivity activity) {
        this.activity = activity;
    }

    public void refreshMyUnion(int page) {
        // Mode is stored here, but this method's own callback calls onObjectReceived directly, so
        // the value matters only to onSuccess.
        mode = 1;
        apiService.listMyUnions(page).enqueue(new Callback<BaseResponse<UnionListResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListResponse>> call, Response<BaseResponse<UnionListResponse>> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse<UnionListResponse> baseResponse = response.body();
                        // A body code other than 200 shows the server's message even though HTTP
                        // succeeded.
                        if(baseResponse.code == 200) {
                            UnionListResponse unionListResponse = baseResponse.getData();
                            activity.onObjectReceived(unionListResponse);
                        } else {
                            activity.onStringReceived(baseResponse.getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                }  else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionListResponse>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    @Override
    protected void onFailure(String message) {
        activity.onStringReceived(message);
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // The cast assumes the data is a UnionListResponse. Mode holds whichever of refreshMyUnion
        // or loadMyUnion ran last. For example, calling refresh and then load before any data
        // arrives leaves mode at 2, so data here goes to onRefreshData.
        UnionListResponse unionListResponse = (UnionListResponse) response.getData();
        if (mode == 1) {
            activity.onObjectReceived(unionListResponse);
        } else {
            activity.onRefreshData(unionListResponse);
        }
    }

    public void quitUnion(String merchantId) {
        // Calls the rejectUnion endpoint. On success the activity shows a fixed message and
        // reloads; a non-200 body code shows the body's message.
        apiService.rejectUnion(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse result = response.body();
                        if(result.code == 200) {
                            activity.showMessageAndReload("解除联盟成功");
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

    public void loadMyUnion(int page) {
        // Mode 2 steers onSuccess to onRefreshData; this method's own callback already goes there
        // directly.
        mode = 2;
        apiService.listMyUnions(page).enqueue(new Callback<BaseResponse<UnionListResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListResponse>> call, Response<BaseResponse<UnionListResponse>> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse<UnionListResponse> baseResponse = response.body();
                        if(baseResponse.code == 200) {
                            UnionListResponse unionListResponse = baseResponse.getData();
                            activity.onRefreshData(unionListResponse);
                        } else {
                            activity.onStringReceived(baseResponse.getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                }  else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionListResponse>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
