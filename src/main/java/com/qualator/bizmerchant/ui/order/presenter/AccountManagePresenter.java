/*
 * Fetches an account option list and unbinds an account, then reports each outcome to the
 * AccountManageActivity given at construction. Both requests go through the ApiService reachable
 * via BaseApi, are enqueued asynchronously, and handle errors the same way. A transport failure, a
 * non-200 HTTP status, a null body or a body code other than 200 each end in onStringReceived with
 * some message text. A successful list goes to onObjectReceived, while a successful unbind only
 * calls refresh on the activity.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity;
import com.qualator.bizmerchant.ui.order.model.Account;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountManagePresenter extends BaseApi {
    /**
     * The view that receives every result; it is set once in the constructor and never replaced.
     */
    private AccountManageActivity activity;

    public AccountManagePresenter(AccountManageActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取账户列表
     */
    public void loadAccounts() {
        ApiService.getAccountOptions().enqueue(new Callback<BaseResponse<List<Account>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Account>>> call, Response<BaseResponse<List<Account>>> response) {
                if (response.code() == 200) {
                    // isSuccessful() is true for any 2xx status, so once the 200 check has passed,
                    // this branch depends only on whether a body was parsed.
                    if (response.body() != null && response.isSuccessful()) {
                        // The HTTP layer can succeed while the server reports its own failure in
                        // the body's code; in that case the server's message is shown instead of
                        // data.
                        if (response.body().code == 200) {
                            List<Account> accounts = response.body().getData();
                            activity.onObjectReceived(accounts);
                        }
                        else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                }
                else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Account>>> call, Throwable t) {
                // Network errors and body conversion failures end up here; getMessage() may be
                // null for exceptions built without a message, and that null is passed on as is.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * 账户解绑
     */
    public void removeAccount(String accountId) {
        ApiService.deleteAccount(accountId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // A successful unbind returns no data, so the activity is told to
                            // refresh rather than this presenter removing the item itself.
                            activity.refresh();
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
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}
