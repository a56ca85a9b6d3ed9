/*
 * Submits a new staff member's department, name, phone, account, position and entry date to
 * addManager and reports to AddStaffActivity asynchronously. A reply counts as success only when
 * the HTTP status, body presence and the body's own code all check out. In that case the server's
 * message, not any data, goes to onObjectReceived.
 */
package com.qualator.bizmerchant.ui.staff.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.staff.activity.AddStaffActivity;

public class AddStaffPresenter extends BaseApi {
    private AddStaffActivity view;

    public AddStaffPresenter(AddStaffActivity view) {
        this.view = view;
    }

    public void addStaff(int departmentId, String name, String phone, String account, String position, String entryDate){
        // All values are sent as given; no validation or null check happens here.
        service.addManager(departmentId, name, phone, account, position, entryDate)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200){
                            if (response.body() != null && response.isSuccessful()){
                                if (response.body().code == 200){
                                    view.onObjectReceived(response.body().getMessage());
                                }else {
                                    // For example, HTTP 200 with body code 400 reports the body's
                                    // message via onStringReceived.
                                    view.onStringReceived(response.body().getMessage());
                                }
                            }else {
                                view.onStringReceived(response.message());
                            }
                        }else {
                            view.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // A network or conversion failure reports t.getMessage(), which may be
                        // null.
                        view.onStringReceived(t.getMessage());
                    }
                });
    }
}
