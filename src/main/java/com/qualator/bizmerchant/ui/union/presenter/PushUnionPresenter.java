/*
 * Supplies PushUnionActivity with the list of merchant types and sends a new union for
 * publication. loadUnionList fetches the types from getMerchantTypes and gives them to
 * setIndustryTypes. publishUnion posts the form values to issueUnion and reports a fixed text on
 * success. Both report errors through the activity's onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.MerchantType;
import com.qualator.bizmerchant.ui.union.activity.PushUnionActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class PushUnionPresenter extends BaseApi {

    private PushUnionActivity activity;

    public PushUnionPresenter(PushUnionActivity activity) {
        this.activity = activity;
    }

    /**
     * Fetches merchant types, not unions: the list goes to setIndustryTypes.
     */
    public void loadUnionList(){
        apiService.getMerchantTypes().enqueue(new Callback<BaseResponse<List<MerchantType>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MerchantType>>> call, Response<BaseResponse<List<MerchantType>>> response) {
                if (response.code() == 200){
                    // The body and envelope are checked first: HTTP 200 with envelope 200 gives
                    // the list, a non-null body with another code gives the server message, and a
                    // null body gives the reason phrase; isSuccessful() is not consulted here.
                    if (response.body() != null &&response.body().code == 200){
                        List<MerchantType> data = response.body().getData();
                        activity.setIndustryTypes(data);
                    }else if (response.body() != null){
                        activity.onStringReceived(response.body().getMessage());
                    }else {
                        activity.onStringReceived(response.message());
                    }
                }else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MerchantType>>> call, Throwable e) {
                activity.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * All four form values go unchanged to issueUnion.
     */
    public void publishUnion(String merchantName, Integer merchantType, String detail, int sendReward){
        apiService.issueUnion(merchantName, merchantType, detail, sendReward).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    if (response.body().code == 200){
                        // Success reports the fixed text through onObjectReceived; no data is read
                        // from the body.
                        activity.onObjectReceived("发布成功");
                    }else {
                        activity.onStringReceived(response.body().getMessage());
                    }
                }else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                activity.onStringReceived(e.getMessage());
            }
        });
    }

}
