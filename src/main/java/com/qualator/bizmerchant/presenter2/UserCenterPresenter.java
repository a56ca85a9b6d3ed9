/*
 * Drives UserCenterFragment through four independent Retrofit calls: getUserInfo feeds
 * onObjectReceived, getStoreCheck feeds setShopStatus, closeStore ends in showClosed and openStore
 * ends in showOpen. Every callback applies the same three checks (HTTP status 200, a non-null body
 * and a body code of 200). Any other outcome, or a transport failure, goes to onStringReceived as
 * text. The fragment reference is the only shared state; calls can overlap, and their callbacks
 * may arrive in any order.
 */
package com.qualator.bizmerchant.presenter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.UserInfo;
import com.qualator.bizmerchant.ui.center.fragment.UserCenterFragment;
import com.qualator.bizmerchant.ui.center.model.ShopStatus;

public class UserCenterPresenter extends BaseApi {

    /**
     * Set once in the constructor and written to by every callback.
     */
    private UserCenterFragment fragment;

    public UserCenterPresenter(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    public void loadUserInfo() {
        Call<BaseResponse<UserInfo>> call = apiService.getUserInfo();
        call.enqueue(new Callback<BaseResponse<UserInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<UserInfo>> call, Response<BaseResponse<UserInfo>> response) {
                // For example, HTTP 200 with body code 200 delivers the UserInfo, HTTP 200 with
                // body code 500 shows the body's message, and HTTP 500 shows the HTTP reason
                // phrase.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            UserInfo data = response.body().getData();
                            fragment.onObjectReceived(data);
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UserInfo>> call, Throwable throwable) {
                // The exception message may be null, and it is passed on unchanged.
                fragment.onStringReceived(throwable.getMessage());
            }
        });

    }

    public void loadUserStatistics() {
        // loadUserStatistics sends getStoreCheck and receives a ShopStatus, which goes to
        // setShopStatus rather than onObjectReceived.
        Call<BaseResponse<ShopStatus>> call = apiService.getStoreCheck();
        call.enqueue(new Callback<BaseResponse<ShopStatus>>() {
            @Override
            public void onResponse(Call<BaseResponse<ShopStatus>> call, Response<BaseResponse<ShopStatus>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            ShopStatus data = response.body().getData();
                            fragment.setShopStatus(data);
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ShopStatus>> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    public void logout() {
        // logout sends closeStore; only the body's code is read, never its data.
        Call<BaseResponse> call = apiService.closeStore();
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Reached only after both HTTP status and body code are 200, so
                            // showClosed does not run on a refused or failed request.
                            fragment.showClosed();
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                // The exception message may be null; on this path the fragment gets no showClosed
                // call.
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    public void clearData() {
        // clearData sends openStore and mirrors logout's checks, ending in showOpen on success.
        Call<BaseResponse> call = apiService.openStore();
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Like showClosed above, this runs only when both HTTP status and body
                            // code are 200.
                            fragment.showOpen();
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    @Override
    protected void onFailure(String msg) {

    }
}
