/*
 * Fetches the statistics summary and a typed detail list for OtherStatisticsFragment. The summary
 * goes through the base class's ResponseCallback and comes back through the onSuccess and
 * onFailure overrides. The detail list has its own inline callback that checks the HTTP status,
 * the body and the envelope code in turn. Both results, and every error text, go to the one
 * fragment held from the constructor.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.OtherStatisticsFragment;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Statistics screen for other unions. The summary comes from the other-union statistics call,
 * and the detail list from the other-union list, not MyStatisticsPresenter's own list.
 */
public class OtherStatisticsPresenter extends BaseApi {

    private int requestType;
    private OtherStatisticsFragment otherStatisticsFragment;

    public OtherStatisticsPresenter(OtherStatisticsFragment otherStatisticsFragment) {
        this.otherStatisticsFragment = otherStatisticsFragment;
    }

    public void loadOtherStatisticsSummary(){
        requestType = 1;
        apiService.getOtherUnionStatistics().enqueue(new ResponseCallback());
    }

    /**
     * Summary errors only; detail-list errors are reported from the inline callback below.
     */
    @Override
    protected void onFailure(String errInfo) {
        otherStatisticsFragment.onStringReceived(errInfo);
    }

    /**
     * Cast of the untyped data: it must be a UnionStatistics or null, or a ClassCastException is
     * thrown before onStatisticsLoaded.
     */
    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        UnionStatistics data = (UnionStatistics) baseResponse.getData();
        otherStatisticsFragment.onStatisticsLoaded(data);
    }

    /**
     * type goes unchanged to listOtherUnionStatistics; HTTP 200 with envelope 200 sends the list
     * to onListLoaded.
     */
    public void loadOtherStatisticsDetail(int type){
        apiService.listOtherUnionStatistics(type).enqueue(new Callback<BaseResponse<UnionListInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListInfo>> call, Response<BaseResponse<UnionListInfo>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            UnionListInfo data = response.body().getData();
                            otherStatisticsFragment.onListLoaded(data);
                        }else {
                            otherStatisticsFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        // Reached only when the body is null, since status 200 already makes
                        // isSuccessful() true.
                        otherStatisticsFragment.onStringReceived(response.message());
                    }
                }else {
                    otherStatisticsFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionListInfo>> call, Throwable e) {
                otherStatisticsFragment.onStringReceived(e.getMessage());
            }
        });
    }

}
