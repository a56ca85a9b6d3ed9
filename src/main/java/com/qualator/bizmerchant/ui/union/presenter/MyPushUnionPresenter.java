/*
 * Lists the unions this merchant has issued and ends an issue, for a MyPushUnionActivity.
 * loadPushUnions and loadPushUnion send the same listMyIssuedUnions(page) request and differ only
 * in the receiver: onObjectReceived for the first and onRefreshData for the second. cancelPush
 * calls finishUnionIssue and, on success, asks the activity to reload. The class keeps no state
 * besides the activity reference.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.activity.MyPushUnionActivity;
import com.qualator.bizmerchant.ui.union.model.UnionPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPushUnionPresenter extends BaseApi {

    private MyPushUnionActivity activity;

    public MyPushUnionPresenter(MyPushUnionActivity activity) {
        this.activity = activity;
    }

    /**
     * Delivers the requested page of issued unions to onObjectReceived.
     */
    public void loadPushUnions(int page) {
        apiService.listMyIssuedUnions(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if(response.code() == 200) {
                    // isSuccessful is tested before the null check here, the reverse of the
                    // sibling presenters. Because && stops at the first false operand, both orders
                    // give the same outcome.
                    if(response.isSuccessful() && response.body() != null) {
                        BaseResponse<UnionPage> result = response.body();
                        if(result.code == 200) {
                            UnionPage data = result.getData();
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
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Judges success by the HTTP status and then by the body code. On success the activity reloads
     * and shows no message.
     */
    public void cancelPush(String merchantId) {
        apiService.finishUnionIssue(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body().code == 200) {
                        activity.reload();
                    } else {
                        // A body code other than 200 shows the body's own message.
                        activity.onStringReceived(response.body().getMessage());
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
     * Makes the same request as loadPushUnions, but a successful page goes to onRefreshData.
     */
    public void loadPushUnion(int page) {
        apiService.listMyIssuedUnions(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if(response.code() == 200) {
                    if(response.isSuccessful() && response.body() != null) {
                        BaseResponse<UnionPage> result = response.body();
                        if(result.code == 200) {
                            UnionPage data = result.getData();
                            activity.onRefreshData(data);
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
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

}
