/*
 * Drives CustomerActivity: loadCustomers sends listManagers through the shared ResponseCallback,
 * and onSuccess hands the resulting StaffData to the activity. assignDesigner posts
 * distributeCustomOrder on its own Retrofit callback and reports success through returnResult.
 * Unlike the list presenters, this class keeps no mode, so every successful listManagers response
 * is treated the same way.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.staff.model.StaffData;
import com.qualator.bizmerchant.ui.travel.activity.CustomerActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists staff through listManagers for CustomerActivity and assigns a designer to a demand.
 */
public class CustomerPresenter extends BaseApi {
    private CustomerActivity view;

    public CustomerPresenter(CustomerActivity view) {
        this.view = view;
    }

    /**
     * The callback carries no mode and setMode is not overridden here, so every page, first or
     * later, reaches onObjectReceived.
     */
    public void loadCustomers(int page) {
        service.listManagers(page)
                .enqueue(new ResponseCallback());
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        // The payload must be StaffData; any other type throws ClassCastException at this cast.
        StaffData data = (StaffData) baseResponse.getData();
        view.onObjectReceived(data);


    }

    @Override
    protected void onFailure(String errorMsg) {
        view.onStringReceived(errorMsg);
    }

    /**
     * 分配定制师
     */
    public void assignDesigner(String demandId, String userId) {

        // demandId and userId are sent unchanged. Success needs HTTP 200, a non-null body and a
        // body code of 200, and then returnResult gets the fixed success text. A body code other
        // than 200 shows the server's message, while a bad status, empty body or transport error
        // shows Retrofit's message or the throwable's message.
        service.distributeCustomOrder(demandId, userId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    view.returnResult("分配定制师成功");
                                } else {
                                    view.onStringReceived(response.body().getMessage());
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

}
