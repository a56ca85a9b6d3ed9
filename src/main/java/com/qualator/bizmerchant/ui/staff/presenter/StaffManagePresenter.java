/*
 * Requests one page of the staff list for StaffManageActivity. loadStaffs and loadStaffDetail send
 * the same listManagers request and run the same checks. They differ only in the success callback:
 * onObjectReceived for loadStaffs and onRefreshSuccess for loadStaffDetail. Errors from either
 * method go to onStringReceived.
 */
package com.qualator.bizmerchant.ui.staff.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.staff.model.StaffData;
import com.qualator.bizmerchant.ui.staff.activity.StaffManageActivity;

public class StaffManagePresenter extends BaseApi {
    private StaffManageActivity view;

    public StaffManagePresenter(StaffManageActivity view) {
        this.view = view;
    }

    /**
     * page is passed to the server unchanged. No range check happens here, so its numbering is
     * whatever listManagers expects.
     */
    public void loadStaffs(int page){
        service.listManagers(page)
                .enqueue(new Callback<BaseResponse<StaffData>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<StaffData>> call, Response<BaseResponse<StaffData>> response) {
                        if (response.code() == 200){
                            if (response.body() != null && response.isSuccessful()){
                                // The StaffData is handed over only when the HTTP status, body
                                // presence and body code all check out. It may be null if the
                                // server left the data out.
                                if (response.body().code == 200){
                                    StaffData mStaffData = response.body().getData();
                                    view.onObjectReceived(mStaffData);
                                }else {
                                    // A 200 HTTP reply with a non-200 body code reports the
                                    // server's message.
                                    view.onStringReceived(response.body().getMessage());
                                }
                            }else {
                                view.onStringReceived(response.message());
                            }
                        }else {
                            // Non-200 HTTP statuses report the reason phrase from
                            // response.message().
                            view.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<StaffData>> call, Throwable t) {
                        view.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * Sends the same request as loadStaffs; use this one when the result should reach
     * onRefreshSuccess instead of onObjectReceived.
     */
    public void loadStaffDetail(int page){
        service.listManagers(page)
                .enqueue(new Callback<BaseResponse<StaffData>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<StaffData>> call, Response<BaseResponse<StaffData>> response) {
                        if (response.code() == 200){
                            if (response.body() != null && response.isSuccessful()){
                                if (response.body().code == 200){
                                    StaffData mStaffData = response.body().getData();
                                    view.onRefreshSuccess(mStaffData);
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
                    public void onFailure(Call<BaseResponse<StaffData>> call, Throwable t) {
                        // Network or conversion failures report t.getMessage(), which may be null.
                        view.onStringReceived(t.getMessage());
                    }
                });
    }
}
