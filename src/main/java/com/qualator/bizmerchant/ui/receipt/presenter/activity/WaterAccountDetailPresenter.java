/*
 * Loads the detail of one statistic order by its string id and passes the PaymentDetail to the
 * activity, or the error message on failure. Replies come back through the onSuccess and onFailure
 * overrides.
 */
package com.qualator.bizmerchant.ui.receipt.presenter.activity;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.receipt.statement.PaymentDetail;
import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountDetailActivity;

public class WaterAccountDetailPresenter extends BaseApi {

    private WaterAccountDetailActivity activity;

    public WaterAccountDetailPresenter(WaterAccountDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onSuccess(BaseResponse apiResponse) {
        // The cast assumes getStatisticOrderDetail returns PaymentDetail data.
        PaymentDetail data = (PaymentDetail) apiResponse.getData();
        activity.onObjectReceived(data);
    }

    @Override
    protected void onFailure(String errorMessage) {
        activity.onStringReceived(errorMessage);
    }

    public void loadWaterAccountDetail(String id){
        // Unlike the other loaders here, the id is a String.
        apiService.getStatisticOrderDetail(id).enqueue(new ResponseCallback());
    }

}
