/*
 * Fetches union merchant lists for a ScoreFragment and sends join applications. requestScore and
 * requestScoreDetail make the same listUnionMerchants call with the same arguments and differ only
 * in their mode number, 1 or 2. That number is stored in requestType and also given to
 * ResponseCallback. Results of those calls come back through the onSuccess and onFailure overrides
 * of BaseApi hooks, where requestType picks the fragment method. applyToJoin uses its own callback
 * and does not touch requestType.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.ScoreFragment;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScorePresenter extends BaseApi{
    private ScoreFragment view;
    /**
     * A value of 1 routes results to onObjectReceived and any other value to onRefreshSuccess. Each
     * response sets it back to its own request's before it is handled.
     */
    private int requestType;
    public ScorePresenter(ScoreFragment view){
        this.view = view;
    }
    //联盟积分
    public void requestScore(int unionId, int status, int page){
        // Set before the call is enqueued, and the same mode is passed to ResponseCallback, so
        // onSuccess routes this page to onObjectReceived.
        requestType = 1;
        ApiService.listUnionMerchants(unionId, status, page).enqueue(new ResponseCallback(1));
    }

    @Override
    protected void setMode(int mode) {
        // Overrides a BaseApi hook and stores the given mode in requestType, which onSuccess reads
        // next.
        requestType = mode;
    }

    @Override
    protected void onFailure(String msg){
        view.onStringReceived(msg);
    }
    @Override
    protected void onSuccess(BaseResponse response){
        // The cast to UnionListResponse holds because only listUnionMerchants calls reach this
        // path. Example: after requestScoreDetail, requestType is 2, so the list goes to
        // onRefreshSuccess.
        UnionListResponse result = (UnionListResponse) response.getData();
        if(requestType == 1) {
            view.onObjectReceived(result);
        }else{
            view.onRefreshSuccess(result);
        }
    }

    public void applyToJoin(String op_user_ucode){
        // Handled inline. Body code 200 shows a fixed confirmation through onRelieveSuccess, and
        // every other outcome goes to onStringReceived.
        ApiService.applyUnion(op_user_ucode).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if(response.isSuccessful())
                        {
                            if (response.body().code == 200) {
                                view.onRelieveSuccess("申请加入,等待对方同意");
                            } else {
                                view.onStringReceived(response.body().getMessage());
                            }
                        }else{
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onStringReceived(t.getMessage());
            }
        });
    }
    //积分明细
    public void requestScoreDetail(int unionId, int status, int page){
        requestType = 2;
        // Mode 2 makes onSuccess deliver through onRefreshSuccess instead of onObjectReceived.
        ApiService.listUnionMerchants(unionId, status, page).enqueue(new ResponseCallback(2));
    }
}
