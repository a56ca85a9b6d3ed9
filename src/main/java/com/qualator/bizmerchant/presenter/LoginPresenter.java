/*
 * Handles sign-in, user info loading and sign-out for the login screen held since construction.
 * Each method queues one Retrofit request and reports back to the screen asynchronously. login
 * saves the returned name and optional type to preferences and then builds the layout for the
 * returned status, loadUserInfo hands the user info to saveUserInfo, and logout calls
 * navigateAfterLogin. Sign-in and sign-out errors go to onStringReceived, while user info errors
 * go to onLoginMessage.
 */
package com.qualator.bizmerchant.presenter;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.LoginInfo;
import com.qualator.bizmerchant.oss.UserInfo;
import com.qualator.bizmerchant.ui.activity.LoginActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BaseApi {
    private LoginActivity activity;

    public LoginPresenter(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * All four strings go to the server unchanged; the result is written to preferences before the
     * screen is told to build its layout.
     */
    public void login(String username, String password, String type, String registerId) {
        ApiService
                .login(username,password,type,registerId)
                .enqueue(new Callback<BaseResponse<LoginInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<LoginInfo>> call,
                                  Response<BaseResponse<LoginInfo>> response) {
                        if (response.code() == 200) {
                            // An HTTP 200 reply without a body shows the HTTP reason phrase.
                            if (response.body() == null || !response.isSuccessful()){
                                activity.onStringReceived(response.message());
                            }else if (response.body().code == 200){
                                LoginInfo loginInfo = response.body().getData();
                                Logger.d(loginInfo.toString());
                                int status = loginInfo.getStatus();
                                String name = loginInfo.getUsername();
                                // type is a nullable reference, so this check keeps the unboxing
                                // below from throwing; when it is null, the stored "type"
                                // preference keeps its earlier value.
                                if (loginInfo.type != null){
                                    int loginType = loginInfo.type;
                                    PreferenceUtils.setInt(activity,"type",loginType);
                                    Logger.d("type:"+loginType);
                                }
                                // The name is stored under "userName" whether or not type was
                                // present.
                                PreferenceUtils.setString(activity,"userName",name);
                                // Called last, after the preference writes, with the status read
                                // from the login data.
                                activity.inflateBaseLayout(status);
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }
                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<LoginInfo>> call,
                                  Throwable throwable) {
                        // Every request failure shows the same fixed text; the exception itself is
                        // neither shown nor logged.
                        activity.onStringReceived("登陆失败");
                    }
                });
    }

    /**
     * Errors here use onLoginMessage, a different screen method from the one login and logout use.
     */
    public void loadUserInfo() {
        ApiService
                .getUserInfo()
                .enqueue(new Callback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<UserInfo>> call,
                                  Response<BaseResponse<UserInfo>> response) {
                        if (response.code() == 200) {
                            if (response.body() == null || !response.isSuccessful()){
                                activity.onLoginMessage(response.message());
                            }else if (response.body().code == 200){
                                UserInfo userInfo = response.body().getData();
                                // Only the data part reaches the screen; this presenter writes no
                                // preferences for it.
                                activity.saveUserInfo(userInfo);
                            } else {
                                activity.onLoginMessage(response.body().getMessage());
                            }
                        }else {
                            activity.onLoginMessage(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<UserInfo>> call, Throwable throwable) {
                        activity.onLoginMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Only a body code of 200 moves on through navigateAfterLogin; every other outcome only shows
     * a text.
     */
    public void logout() {
        ApiService
                .logout()
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() == null || !response.isSuccessful()){
                                activity.onStringReceived(response.message());
                            }else if (response.body().code == 200){
                                activity.navigateAfterLogin();
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }
                        }else {
                            activity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        // A request failure shows the exception message, unlike login's fixed
                        // text.
                        activity.onStringReceived(throwable.getMessage());
                    }
                });
    }
}
