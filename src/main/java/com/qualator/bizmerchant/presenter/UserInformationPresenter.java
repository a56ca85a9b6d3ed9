/*
 * Backs the profile screen of UserInformationActivity with four independent asynchronous calls:
 * loading the user record, renaming, storing a new avatar URL, and fetching storage credentials.
 * Credentials from loadOssInfo go to activity.initOssClient, while uploadAvatar sends only a URL,
 * so any image upload with those credentials happens outside this class. A successful avatar
 * change writes the returned avatar to preferences under "avatar" before the activity is notified.
 * Failure reporting differs per method: updateNickname and loadUserInfo use onStringReceived,
 * uploadAvatar uses onUpdateFailed, and loadOssInfo uses onUpdateFailed for responses but
 * onStringReceived for transport errors.
 */
package com.qualator.bizmerchant.presenter;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.oss.UserInfo;
import com.qualator.bizmerchant.ui.center.activity.UserInformationActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInformationPresenter extends BaseApi {
    private UserInformationActivity activity;

    public UserInformationPresenter(UserInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * On success saveUserName is called with no argument, so newName is not passed back, and the
     * body message and data are ignored.
     */
    public void updateNickname(String newName) {
        ApiService.updateNickname(newName).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            activity.saveUserName();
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
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    public void uploadAvatar(String avatarUrl) {
        ApiService.uploadAvatar(avatarUrl).enqueue(new Callback<BaseResponse<UserInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UserInfo>> call, Response<BaseResponse<UserInfo>> response) {
                if (response.code() == 200) {
                    // When body() is null or isSuccessful() is false, no callback fires.
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The stored avatar comes from the UserInfo the server returns, not
                            // from avatarUrl. getData() is read without a null check.
                            String avatar = response.body().getData().getAvatar();
                            // The write happens before onAvatarUpdated is called, so the stored
                            // value is already current when the activity is notified.
                            PreferenceUtils.put(activity, "avatar", avatar);
                            activity.onAvatarUpdated();
                        } else {
                            activity.onUpdateFailed(response.body().getMessage());
                        }
                    }
                } else {
                    activity.onUpdateFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UserInfo>> call, Throwable throwable) {
                activity.onUpdateFailed(throwable.getMessage());
            }
        });
    }

    /**
     * Same credential request and field order as the other loadOssInfo methods, but response
     * failures here go to onUpdateFailed.
     */
    public void loadOssInfo() {
        ApiService.getOssSts().enqueue(new Callback<BaseResponse<OssCredentials>>() {
            @Override
            public void onResponse(Call<BaseResponse<OssCredentials>> call, Response<BaseResponse<OssCredentials>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            Logger.d("ossInfo:" + response.toString());
                            String accessKeyId = response.body().getData().getAccessKeyId();
                            String accessKeySecret = response.body().getData().getAccessKeySecret();
                            String securityToken = response.body().getData().getSecurityToken();
                            String endpoint = response.body().getData().getEndpoint();
                            activity.initOssClient(accessKeyId, accessKeySecret, securityToken, endpoint);
                        } else {
                            activity.onUpdateFailed(response.body().getMessage());
                        }
                    } else {
                        activity.onUpdateFailed(response.message());
                    }
                } else {
                    activity.onUpdateFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<OssCredentials>> call, Throwable throwable) {
                // Unlike this method's response failures, a transport failure is reported through
                // onStringReceived.
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Success hands the parsed UserInfo to onObjectReceived. Failure text, whether from the body,
     * response.message() or the throwable, goes to onStringReceived.
     */
    public void loadUserInfo() {
        ApiService.getUserInfo().enqueue(new Callback<BaseResponse<UserInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UserInfo>> call, Response<BaseResponse<UserInfo>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            UserInfo userInfo = response.body().getData();
                            activity.onObjectReceived(userInfo);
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
            public void onFailure(Call<BaseResponse<UserInfo>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
