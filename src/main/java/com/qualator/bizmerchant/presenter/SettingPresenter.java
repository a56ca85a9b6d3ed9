package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;

import c.b_2;
import c.d_2;
import c.m;

public class SettingPresenter extends BaseApi {
    private SettingActivity activity;

    public SettingPresenter(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Success needs both response.c() true and response.a() equal to 200, and the body is never
     * read. Any other response produces no callback.
     */
    public void logout() {
        ApiService.logout().a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.c() && response.a() == 200) {
                    activity.onObjectReceived("退出登录成功");
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                // The throwable itself is appended, so the text is its toString, not just its
                // message.
                activity.onStringReceived("退出登录失败:" + throwable);
            }
        });
    }

    @Override
    protected void onFailure(String message) {
    }
}
