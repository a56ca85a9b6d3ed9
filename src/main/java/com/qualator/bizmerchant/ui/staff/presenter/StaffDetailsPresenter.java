/*
 * Fetches one staff member's details and deletes a staff member by user id for
 * StaffDetailsActivity. Both requests run asynchronously through Retrofit and use the same
 * three-level check: HTTP status 200, then a non-null successful body, then the body's own code of
 * 200. Success goes to onObjectReceived with the StaffMember, or to onDeleteSuccess with the
 * server message. Every failure path ends in onStringReceived.
 */
package com.qualator.bizmerchant.ui.staff.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;
import com.qualator.bizmerchant.ui.staff.activity.StaffDetailsActivity;

public class StaffDetailsPresenter extends BaseApi {
    private StaffDetailsActivity view;

    public StaffDetailsPresenter(StaffDetailsActivity view) {
        this.view = view;
    }

    public void loadStaffDetails(String userId){
        service.getManagerDetail(userId)
                .enqueue(new Callback<BaseResponse<StaffMember>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<StaffMember>> call, Response<BaseResponse<StaffMember>> response) {
                        if (response.code() == 200){
                            // body() is checked for null before its code is read. An empty 200
                            // reply therefore reports response.message(), the HTTP reason phrase,
                            // instead of throwing.
                            if (response.body() != null && response.isSuccessful()){
                                if (response.body().code == 200){
                                    // getData() may still be null if the server omits it; it is
                                    // passed on unchanged.
                                    StaffMember mStaffMember = response.body().getData();
                                    view.onObjectReceived(mStaffMember);
                                }else {
                                    // For example, HTTP 200 with body code 500 shows the server's
                                    // message rather than the HTTP one.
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
                    public void onFailure(Call<BaseResponse<StaffMember>> call, Throwable t) {
                        // Network errors and parse failures land here; t.getMessage() can be null.
                        view.onStringReceived(t.getMessage());
                    }
                });
    }

    public void removeStaff(String userId){
        service.deleteManager(userId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200){
                            if (response.body() != null && response.isSuccessful()){
                                if (response.body().code == 200){
                                    // On success, the server's message, not any data, is passed to
                                    // onDeleteSuccess.
                                    view.onDeleteSuccess(response.body().getMessage());
                                }else {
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
                        view.onStringReceived(t.getMessage());
                    }
                });
    }
}
