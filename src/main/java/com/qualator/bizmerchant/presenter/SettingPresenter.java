/*
 * Logs the merchant out for SettingActivity with one asynchronous ApiService call, reporting a
 * fixed success text through onObjectReceived or a failure text through onStringReceived.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPresenter extends BaseApi {
    private SettingActivity activity;

    public SettingPresenter(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Success needs both response.isSuccessful() true and response.code() equal to 200, and the body is never
     * read. Any other response produces no callback.
     */
    public void logout() {
        ApiService.logout().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    activity.onObjectReceived("退出登录成功");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                // Concatenation uses throwable.toString(), so the text carries the exception class
                // name plus its message and is never null.
                activity.onStringReceived("退出登录失败:" + throwable);
            }
        });
    }

    /**
     * Left empty; logout reports through its own Callback.
     */
    @Override
    protected void onFailure(String message) {
    }
}
