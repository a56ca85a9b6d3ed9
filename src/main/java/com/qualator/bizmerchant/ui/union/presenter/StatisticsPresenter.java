/*
 * Loads statistics about the merchant's own union for a StatisticsFragment: a summary and pages of
 * per-union entries. getMyUnionStatistics is enqueued with BaseApi's ResponseCallback, so its
 * outcome arrives through the onSuccess and onFailure overrides below. The page loaders use
 * listMyUnionStatistics with inline callbacks. Those callbacks check HTTP status 200, a non-null
 * body and a body code of 200, in that order. loadStatisticsObject hands a good page to
 * onLoadSuccess and loadStatisticsDetail hands it to onRefreshSuccess; error text goes to
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsFragment;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticsPresenter extends BaseApi{
    private StatisticsFragment view;

    public StatisticsPresenter(StatisticsFragment view) {
        this.view = view;
    }

    public void loadStatisticsSummary(){
        // Uses the shared callback, so the result is handled by onSuccess or onFailure in this
        // class.
        ApiService.getMyUnionStatistics().enqueue(new ResponseCallback());
    }
    @Override
    protected void onFailure(String msg){
        view.onStringReceived(msg);
    }
    @Override
    protected void onSuccess(BaseResponse response){
        // Only the summary call reaches onSuccess, because both page loaders use their own
        // callbacks. That is why the cast to UnionStatistics holds.
        UnionStatistics result = (UnionStatistics) response.getData();
        view.setStatistics(result);
    }

    /**
     * Fetches one page and passes it to onLoadSuccess when every check passes.
     */
    public void loadStatisticsObject(int page) {
        ApiService.listMyUnionStatistics(page).enqueue(new Callback<BaseResponse<UnionListInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListInfo>> call, Response<BaseResponse<UnionListInfo>> response) {
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if (response.isSuccessful()) {
                            if (response.body().code == 200) {
                                UnionListInfo resultData = response.body().getData();
                                view.onLoadSuccess(resultData);
                            } else {
                                // HTTP succeeded but the body code was not 200, so the server's
                                // message is shown.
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
     * Same request as loadStatisticsObject, but a good page goes to onRefreshSuccess instead.
     */
    public void loadStatisticsDetail(int page) {
        ApiService.listMyUnionStatistics(page).enqueue(new Callback<BaseResponse<UnionListInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListInfo>> call, Response<BaseResponse<UnionListInfo>> response) {
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if (response.isSuccessful()) {
                            if (response.body().code == 200) {
                                UnionListInfo resultData = response.body().getData();
                                view.onRefreshSuccess(resultData);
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
                // No response arrived, so the throwable's message is shown.
                view.onStringReceived(t.getMessage());
            }
        });
    }

}
