/*
 * Fetches the union statistics summary and a typed detail list for MyStatisticsFragment. The
 * summary call is handed to the base class's ResponseCallback, and this class's onSuccess and
 * onFailure overrides are the hooks that forward its outcome. The detail list uses its own inline
 * Retrofit callback. The two requests are independent and can be made in any order.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.MyStatisticsFragment;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStatisticsPresenter extends BaseApi {

    private MyStatisticsFragment statisticsFragment;

    public MyStatisticsPresenter(MyStatisticsFragment statisticsFragment) {
        this.statisticsFragment = statisticsFragment;
    }

    public void loadStatisticsSummary(){
        apiService.getMyUnionStatistics().enqueue(new ResponseCallback());
    }

    /**
     * Error text from the summary request goes straight to the fragment.
     */
    @Override
    protected void onFailure(String errInfo) {
        statisticsFragment.onStringReceived(errInfo);
    }

    /**
     * The raw BaseResponse is cast, so its data must be a UnionStatistics: another type throws
     * ClassCastException, while null passes through to setUnionStatistics.
     */
    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        UnionStatistics data = (UnionStatistics) baseResponse.getData();
        statisticsFragment.setUnionStatistics(data);
    }

    /**
     * type is passed unchanged to listMyUnionStatistics; only an HTTP 200 with envelope code 200
     * reaches onListLoaded.
     */
    public void loadStatisticsDetail(int type){
        apiService.listMyUnionStatistics(type).enqueue(new Callback<BaseResponse<UnionListInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionListInfo>> call, Response<BaseResponse<UnionListInfo>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            UnionListInfo data = response.body().getData();
                            statisticsFragment.onListLoaded(data);
                        }else {
                            statisticsFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        statisticsFragment.onStringReceived(response.message());
                    }
                }else {
                    statisticsFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionListInfo>> call, Throwable e) {
                statisticsFragment.onStringReceived(e.getMessage());
            }
        });
    }

}
