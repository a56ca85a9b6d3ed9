/*
 * Loads the menu buttons with apiService.listMpMenus and passes them to PublicAccountActivity as a
 * List of MenuButton. Every other outcome becomes a text for onStringReceived. The call uses the
 * raw BaseResponse type, so the data is re-parsed into typed objects before it is delivered.
 */
package com.qualator.bizmerchant.ui.account.helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.PublicAccountActivity;
import com.qualator.bizmerchant.ui.account.model.MenuButton;

import java.util.List;

public class PublicAccountPresenter extends BaseApi {
    private PublicAccountActivity activity;
    public PublicAccountPresenter(PublicAccountActivity activity) {
        this.activity = activity;
    }

    public void loadPublicAccounts(){
        // Raw BaseResponse: getData() returns an untyped object, not a list of MenuButton.
        Call<BaseResponse> call = apiService.listMpMenus();
        call.enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // The data goes through JSON text: fastjson writes the untyped object
                            // out, and Gson reads it back as a List of MenuButton. The TypeToken
                            // keeps the element type that generic erasure would otherwise lose.
                            String jsonString = JSON.toJSONString(response.body().getData());
                            Gson ge = new Gson();
                            List<MenuButton> groups = ge.fromJson(jsonString, new TypeToken<List<MenuButton>>() {}.getType());
                            // If the data was null, Gson returns null here and that null is
                            // delivered.
                            activity.onObjectReceived(groups);

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Failures without an HTTP response arrive here; getMessage() can be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
