/*
 * Loads the managers for an id and passes the resulting StaffData to the activity, or the error
 * message on failure. Replies arrive through the BaseApi overrides onSuccess and onFailure.
 */
package com.qualator.bizmerchant.ui.receipt.presenter.activity;

import retrofit2.Call;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.receipt.activity.CheckerListActivity;
import com.qualator.bizmerchant.ui.staff.model.StaffData;

public class CheckerListPresenter extends BaseApi {

    private CheckerListActivity activity;

    public CheckerListPresenter(CheckerListActivity activity){
        this.activity = activity;
    }

    public void loadCheckers(int id){
        Call<BaseResponse<StaffData>> call = apiService.listManagers(id);
        // The call is typed BaseResponse<StaffData>, so onSuccess casts the data to that type.
        call.enqueue(new ResponseCallback());
    }

    @Override
    protected void onSuccess(BaseResponse apiResponse) {
        StaffData data = (StaffData) apiResponse.getData();
        activity.onObjectReceived(data);
    }

    @Override
    protected void onFailure(String errorMessage) {
        activity.onStringReceived(errorMessage);
    }
}
