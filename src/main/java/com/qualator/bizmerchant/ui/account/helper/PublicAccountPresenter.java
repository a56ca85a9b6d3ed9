package com.qualator.bizmerchant.ui.account.helper;

import c.b_2;
import c.d_2;
import c.m;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.PublicAccountActivity;
import com.qualator.bizmerchant.ui.account.model.MenuButton;

import java.util.List;

/**
 * Fetches the menu list for the PublicAccountActivity.
 */
public class PublicAccountPresenter extends BaseApi {
    private PublicAccountActivity activity;
    public PublicAccountPresenter(PublicAccountActivity activity) {
        this.activity = activity;
    }

    public void loadPublicAccounts(){
        // The raw BaseResponse carries no element type for its data.
        b_2<BaseResponse> call = apiService.getMenus();
        call.a(new d_2<BaseResponse>() {

            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            // So the data is written back to JSON with fastjson and read again by
                            // Gson. The TypeToken subclass keeps List<MenuButton> at run time, so
                            // the elements become MenuButton objects, not maps.
                            String jsonString = JSON.toJSONString(response.d().getData());
                            Gson ge = new Gson();
                            List<MenuButton> groups = ge.fromJson(jsonString, new TypeToken<List<MenuButton>>() {}.getType());
                            activity.onObjectReceived(groups);

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                // getMessage() can be null, so the activity may receive null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
