package com.qualator.bizmerchant.ui.zyb.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.zyb.ScenicActivity;
import com.qualator.bizmerchant.ui.zyb.model.ScenicAccount;

// Response accessors: a() status code, b() message, c() success flag, d() body.
public class ScenicPresenter extends BaseApi {

    private ScenicActivity activity;


    /**
     * Holds the activity so that every request result can be reported back to it.
     */
    public ScenicPresenter(ScenicActivity activity) {
        this.activity = activity;
    }


    /**
     * Success needs three checks to pass: status 200, a non-null body with the success flag set,
     * and a body code of 200. Any failure shows a message instead.
     */
    public void addScenic(String name, String company, String key) {
        service.addScenic(name, company, key).a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                // A non-200 status or a failed flag shows the response message. A body code other
                // than 200 shows the body's own message.
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onObjectReceived("添加成功");
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                // A failed call shows the throwable's message.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Uses the same three checks as addScenic. On success the body's data goes to fillForm, which
     * ignores a null account.
     */
    public void loadScenic() {
        service.getScenic().a(new d_2<BaseResponse<ScenicAccount>>() {
            @Override
            public void a(b_2<BaseResponse<ScenicAccount>> call, m<BaseResponse<ScenicAccount>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            ScenicAccount account = response.d().getData();
                            activity.fillForm(account);
                        } else{
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else{
                        activity.onStringReceived(response.b());
                    }
                } else{
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<ScenicAccount>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Same checks as addScenic. Only a successful update closes the activity, through
     * onObjectReceived.
     */
    public void updateScenic(String name, String company, String key){
        service.updateScenic(name,company,key).a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.onObjectReceived("修改成功");
                        } else{
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else{
                        activity.onStringReceived(response.b());
                    }
                } else{
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
