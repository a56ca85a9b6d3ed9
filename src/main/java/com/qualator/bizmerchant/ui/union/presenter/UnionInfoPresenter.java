/*
 * Loads the merchant's union for a UnionInfoActivity and lets the merchant leave it. loadUnionInfo
 * enqueues getUnionMerchant with BaseApi's ResponseCallback, and the outcome comes back through
 * the onSuccess and onFailure overrides. exitUnion handles its call inline. On body code 200 it
 * hands a fixed message to showErrorAndGoMain; other outcomes go to onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.activity.UnionInfoActivity;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionInfoPresenter extends BaseApi{
    private UnionInfoActivity view;

    public UnionInfoPresenter(UnionInfoActivity view) {
        this.view = view;
    }

    public void loadUnionInfo(){
        // The result is handled by onSuccess or onFailure in this class.
        ApiService.getUnionMerchant().enqueue(new ResponseCallback());
    }
    @Override
    protected void onFailure(String msg){
        // Failure text from the shared callback is shown unchanged.
        view.onStringReceived(msg);
    }
    @Override
    protected void onSuccess(BaseResponse response){
        // exitUnion uses its own callback, so this cast only sees data from getUnionMerchant.
        MerchantUnion result = (MerchantUnion) response.getData();
        view.onObjectReceived(result);
    }
    //退出联盟
    public void exitUnion(){
        // Checks run in order: HTTP status, then the body's presence, then the body code. Only a
        // body code of 200 leads to showErrorAndGoMain.
        ApiService.exitUnion().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if(response.isSuccessful())
                        {
                            if (response.body().code == 200) {
                                view.showErrorAndGoMain("退出商家联盟成功");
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
                // Network or conversion failure, so the throwable's message is shown.
                view.onStringReceived(t.getMessage());
            }
        });
    }
}
