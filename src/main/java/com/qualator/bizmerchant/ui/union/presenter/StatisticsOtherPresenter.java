/*
 * Loads statistics about other unions for a StatisticsOtherFragment: one summary and pages of
 * per-union entries. The summary call is enqueued with BaseApi's ResponseCallback, and its outcome
 * arrives at the onSuccess and onFailure overrides here. The two page loaders call
 * listOtherUnionStatistics with inline callbacks. They differ only in the fragment method that
 * receives the page: showUnionListInfo or onListRefreshed. Error text is shown through
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsOtherFragment;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticsOtherPresenter extends BaseApi{
    private StatisticsOtherFragment view;

    public StatisticsOtherPresenter(StatisticsOtherFragment view) {
        this.view = view;
    }

    public void loadOtherStatisticsSummary(){
        // No mode is passed here, so onSuccess has a single destination.
        ApiService.getOtherUnionStatistics().enqueue(new ResponseCallback());
    }
    @Override
    protected void onFailure(String msg){
        view.onStringReceived(msg);
    }
    @Override
    protected void onSuccess(BaseResponse response){
        // Only the summary call reaches onSuccess, because the page loaders use their own
        // callbacks. That is why the payload can be cast to UnionStatistics.
        UnionStatistics result = (UnionStatistics) response.getData();
        view.showStatistics(result);
    }


    /**
     * Shows one page with showUnionListInfo once the HTTP status, the body's presence and a body
     * code of 200 have all checked out, in that order.
     */
    public void loadOtherStatisticsObject(int page) {
        ApiService.listOtherUnionStatistics(page).enqueue(new Callback<BaseResponse<UnionListInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListInfo>> call, Response<BaseResponse<UnionListInfo>> response) {
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if (response.isSuccessful()) {
                            if (response.body().code == 200) {
                                UnionListInfo resultData = response.body().getData();
                                view.showUnionListInfo(resultData);
                            } else {
                                // Any body code other than 200 carries the server's reason, which
                                // is shown as is.
                                view.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            view.onStringReceived(response.message());
                        }
                    } else {
                        view.onStringReceived(response.message());
                    }
                } else {
                    view.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionListInfo>> call, Throwable t) {
                view.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Same page request and checks as loadOtherStatisticsObject, but a good result goes to
     * onListRefreshed instead.
     */
    public void loadOtherStatisticsDetail(int page) {
        ApiService.listOtherUnionStatistics(page).enqueue(new Callback<BaseResponse<UnionListInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListInfo>> call, Response<BaseResponse<UnionListInfo>> response) {
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if (response.isSuccessful()) {
                            if (response.body().code == 200) {
                                UnionListInfo resultData = response.body().getData();
                                view.onListRefreshed(resultData);
                            } else {
                                view.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            view.onStringReceived(response.message());
                        }
                    } else {
                        view.onStringReceived(response.message());
                    }
                } else {
                    view.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionListInfo>> call, Throwable t) {
                // Network or conversion failure, so the throwable's message is passed on.
                view.onStringReceived(t.getMessage());
            }
        });
    }

}
