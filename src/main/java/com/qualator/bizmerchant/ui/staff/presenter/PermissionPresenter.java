/*
 * Loads a merchant's staff store list and saves a staff member's permission codes, reporting to
 * PermissionActivity. The list load is enqueued with a ResponseCallback and answered through
 * BaseApi's onSuccess and onFailure overrides, routed by the mode field. The update uses an inline
 * callback that checks the HTTP status, then body presence, then the body's own code.
 */
package com.qualator.bizmerchant.ui.staff.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.staff.activity.PermissionActivity;

import java.util.List;

public class PermissionPresenter extends BaseApi {
    private PermissionActivity view;
    // Decides which view callback receives the loaded list; set by loadPermissions.
    private int mode;

    public PermissionPresenter(PermissionActivity view) {
        this.view = view;
    }

    public void loadPermissions(String merchantId){
        // mode is set before the request is enqueued so that onSuccess sees it when the reply
        // arrives. The value 1 sends the list to onObjectReceived.
        mode = 1;
        service.listStaffStores(merchantId).enqueue(new ResponseCallback());
    }

    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        // This is a raw cast. getData() must hold a List, or this throws ClassCastException; a
        // null data field passes through as null.
        List mList = (List) baseResponse.getData();
        if (mode == 1) {
            view.onObjectReceived(mList);
        }else {
            view.onPermissionsLoaded(mList);
        }
    }

    @Override
    protected void onFailure(String error) {
        view.onStringReceived(error);
    }

    public void updatePermission(String shopId, String userId, String permcodes){
        service.updateStaffAction(shopId, userId, permcodes)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Only an HTTP 200 with a body whose code is 200 finishes the screen with
                        // the fixed success text. Any other outcome sends a message string to
                        // onStringReceived.
                        if (response.code() == 200){
                            if (response.isSuccessful() && response.body() != null){
                                if (response.body().code == 200){
                                    view.finishWithMessage("修改成功");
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
