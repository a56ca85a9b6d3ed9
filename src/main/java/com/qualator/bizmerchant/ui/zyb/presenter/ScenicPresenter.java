/*
 * Sends the scenic account requests for ScenicActivity and turns each reply into a call on that
 * activity. addScenic, loadScenic and updateScenic each enqueue a call on the service from BaseApi
 * and check the reply in three steps: HTTP status 200, then a non-null body with isSuccessful(),
 * then a code field of 200 inside the body. Only when all three pass does add or update call
 * onObjectReceived with a fixed text, and load call fillForm; every other outcome, network
 * failures included, goes to onStringReceived as text.
 */
package com.qualator.bizmerchant.ui.zyb.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.zyb.ScenicActivity;
import com.qualator.bizmerchant.ui.zyb.model.ScenicAccount;

public class ScenicPresenter extends BaseApi {

    private ScenicActivity activity;


    public ScenicPresenter(ScenicActivity activity) {
        this.activity = activity;
    }


    public void addScenic(String name, String company, String key) {
        // enqueue returns at once and runs the request in the background; on Android, Retrofit
        // delivers onResponse and onFailure on the main thread, so they can update the activity's
        // views directly.
        service.addScenicAccount(name, company, key).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A 404, for example, skips the inner checks and shows the HTTP reason text from
                // response.message().
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // The body's code is separate from the HTTP status: HTTP 200 with a body
                        // code of 500 shows the server's message rather than the success text.
                        if (response.body().code == 200) {
                            activity.onObjectReceived("添加成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Failures with no HTTP reply arrive here; getMessage() may be null, and that null
                // is passed on as is.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    public void loadScenic() {
        service.getScenicProduct().enqueue(new Callback<BaseResponse<ScenicAccount>>() {
            @Override
            public void onResponse(Call<BaseResponse<ScenicAccount>> call, Response<BaseResponse<ScenicAccount>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // A null data field still reaches fillForm, which then returns without
                            // touching the form, so the screen stays in add mode.
                            ScenicAccount account = response.body().getData();
                            activity.fillForm(account);
                        } else{
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else{
                        activity.onStringReceived(response.message());
                    }
                } else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ScenicAccount>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    public void updateScenic(String name, String company, String key){
        service.modifyScenicAccount(name,company,key).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Success closes the screen through onObjectReceived, the same way as
                            // addScenic.
                            activity.onObjectReceived("修改成功");
                        } else{
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else{
                        activity.onStringReceived(response.message());
                    }
                } else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
