/*
 * Loads the union rebate summary and two on/off flags for a MerchantUnionActivity. loadUnionList
 * delivers a UnionRebate object. checkUnionStatus and checkUnionPermission each read a Boolean
 * from the body data and pass it to checkRebateSetting or checkCouponSetting. The three calls keep
 * no shared state and can run in any order. Errors in the rebate check close the screen through
 * showErrorAndFinish, while errors in the other two only show a message.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.activity.MerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.model.UnionRebate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantUnionPresenter extends BaseApi {

    private MerchantUnionActivity activity;

    public MerchantUnionPresenter(MerchantUnionActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls getUnionRebate and hands the resulting UnionRebate to onObjectReceived.
     */
    public void loadUnionList() {
        apiService.getUnionRebate().enqueue(new Callback<BaseResponse<UnionRebate>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionRebate>> call, Response<BaseResponse<UnionRebate>> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse<UnionRebate> result = response.body();
                        if(result.code == 200) {
                            UnionRebate data = result.getData();
                            activity.onObjectReceived(data);
                        } else {
                            activity.onStringReceived(result.getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionRebate>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Calls checkUnionRebate; the Boolean it returns decides what checkRebateSetting does on the
     * activity.
     */
    public void checkUnionStatus() {
        apiService.checkUnionRebate().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse result = response.body();
                        if(result.code == 200) {
                            // The cast reads the body data as a Boolean. A null data value passes
                            // through as null, and any other type throws ClassCastException.
                            Boolean isSet = (Boolean) result.getData();
                            activity.checkRebateSetting(isSet);
                        } else {
                            // Every failure of this check ends in showErrorAndFinish rather than
                            // onStringReceived, including the transport failure below.
                            activity.showErrorAndFinish(response.body().getMessage());
                        }
                    } else {
                        activity.showErrorAndFinish(response.message());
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
     * Calls checkUnionCoupon. Its failures only show a message and leave the screen open.
     */
    public void checkUnionPermission() {
        apiService.checkUnionCoupon().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse result = response.body();
                        if(result.code == 200) {
                            // Uses the same Boolean cast as the rebate check, so a null data value
                            // reaches checkCouponSetting as null.
                            Boolean isSet = (Boolean) result.getData();
                            activity.checkCouponSetting(isSet);
                        } else {
                            activity.onStringReceived(result.getMessage());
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
