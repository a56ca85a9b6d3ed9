package com.qualator.bizmerchant.presenter;

import com.c.a.f;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.oss.UserInfo;
import com.qualator.bizmerchant.ui.center.activity.UserInformationActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import c.b_2;
import c.d_2;
import c.m;

public class UserInformationPresenter extends BaseApi {
    private UserInformationActivity activity;

    public UserInformationPresenter(UserInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * On success the activity saves the name itself; the server message is not used.
     */
    public void updateNickname(String newName) {
        ApiService.updateNickname(newName).a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            activity.saveUserName();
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
            public void a(b_2<BaseResponse> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Sends the uploaded avatar URL, but the avatar returned by the server is what gets stored,
     * not avatarUrl.
     */
    public void uploadAvatar(String avatarUrl) {
        ApiService.uploadAvatar(avatarUrl).a(new d_2<BaseResponse<UserInfo>>() {
            @Override
            public void a(b_2<BaseResponse<UserInfo>> call, m<BaseResponse<UserInfo>> response) {
                if (response.a() == 200) {
                    // When d() is null or c() is false, no callback fires.
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            String avatar = response.d().getData().getAvatar();
                            // The avatar is saved before onAvatarUpdated runs, so the activity can
                            // read the new value there.
                            PreferenceUtils.put(activity, "avatar", avatar);
                            activity.onAvatarUpdated();
                        } else {
                            activity.onUpdateFailed(response.d().getMessage());
                        }
                    }
                } else {
                    activity.onUpdateFailed(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<UserInfo>> call, Throwable throwable) {
                activity.onUpdateFailed(throwable.getMessage());
            }
        });
    }

    /**
     * Unlike the other loadOssInfo methods, server errors here go to onUpdateFailed. Only thrown
     * errors use onStringReceived.
     */
    public void loadOssInfo() {
        ApiService.getOssInfo().a(new d_2<BaseResponse<OssCredentials>>() {
            @Override
            public void a(b_2<BaseResponse<OssCredentials>> call, m<BaseResponse<OssCredentials>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            f.a("ossInfo:" + response.toString());
                            // Relies on getData() being non-null whenever the code is 200.
                            String accessKeyId = response.d().getData().getAccessKeyId();
                            String accessKeySecret = response.d().getData().getAccessKeySecret();
                            String securityToken = response.d().getData().getSecurityToken();
                            String endpoint = response.d().getData().getEndpoint();
                            activity.initOssClient(accessKeyId, accessKeySecret, securityToken, endpoint);
                        } else {
                            activity.onUpdateFailed(response.d().getMessage());
                        }
                    } else {
                        activity.onUpdateFailed(response.b());
                    }
                } else {
                    activity.onUpdateFailed(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<OssCredentials>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * The loaded UserInfo goes to onObjectReceived, and every failure goes to onStringReceived.
     */
    public void loadUserInfo() {
        ApiService.getUserInfo().a(new d_2<BaseResponse<UserInfo>>() {
            @Override
            public void a(b_2<BaseResponse<UserInfo>> call, m<BaseResponse<UserInfo>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            UserInfo userInfo = response.d().getData();
                            activity.onObjectReceived(userInfo);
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
            public void a(b_2<BaseResponse<UserInfo>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}
