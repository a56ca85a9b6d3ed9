/*
 * Sends the union rebate requests of RebateActivity through Retrofit and reports each outcome back
 * to it. addRebate and updateRebate send a score to create or modify the rebate, and
 * loadCommission fetches the platform charge. All three handle replies the same way. Success needs
 * HTTP 200, a body, and a body code of 200. Otherwise the body's message, the HTTP message or the
 * failure's message goes to onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.alibaba.fastjson.JSON;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.activity.RebateActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RebatePresenter2 extends BaseApi {
    /**
     * Receives every success and error reported by the three requests.
     */
    private RebateActivity activity;

    public RebatePresenter2(RebateActivity activity) {
        this.activity = activity;
    }

    /**
     * 发布
     *
     * @param score
     */
    public void addRebate(int score) {
        // enqueue sends the request asynchronously, and the outcome arrives in the callback below.
        apiService.createUnionMerchant(score).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A non-200 status, or a 200 with no body, reports the HTTP reason phrase; a body
                // whose own code is not 200 reports the body's message.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Success passes a fixed confirmation text, not the response data.
                            activity.onObjectReceived("添加成功");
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network or conversion failure reports the throwable's message, which can be
                // null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * 更新
     * @param score
     */
    public void updateRebate(int score) {
        apiService.modifyUnionRebate(score).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.onObjectReceived("修改成功");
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * 加载平台抽成
     */
    public void loadCommission() {
        apiService.getUnionMerchantCharge().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The data object is serialized back to a JSON string with fastjson
                            // and handed to showRakeHint.
                            String jsonString = JSON.toJSONString(response.body().getData());
                            com.orhanobut.logger.Logger.d("平台抽成 ： " + jsonString);
                            activity.showRakeHint(jsonString);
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
