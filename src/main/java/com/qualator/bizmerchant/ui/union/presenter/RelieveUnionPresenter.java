/*
 * Loads pages of the unions the merchant takes part in and removes a union member, reporting each
 * outcome to a RelieveUnionFragment. Each public method enqueues one asynchronous call on the
 * ApiService inherited from BaseApi and answers the fragment from that call's callback. Both
 * loaders request the same page from listParticipatingUnions. They differ in which fragment method
 * receives a good page and in the error text used when the body is missing. Errors are shown
 * through onStringReceived, using the server's message, the HTTP reason phrase, a fixed literal or
 * the throwable's message.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.RelieveUnionFragment;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelieveUnionPresenter extends BaseApi {

    /**
     * Fragment that receives every result. It is set once in the constructor and then used from
     * the asynchronous callbacks.
     */
    private RelieveUnionFragment view;

    public RelieveUnionPresenter(RelieveUnionFragment view) {
        this.view = view;
    }

    /**
     * Fetches one page and hands it to onObjectReceived. Unlike loadUnionInfo, a null or
     * unsuccessful body is reported with a fixed literal message rather than the HTTP reason
     * phrase.
     */
    public void loadUnionInfoObject(int page) {
        ApiService.listParticipatingUnions(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                // Checks run from transport to payload: HTTP status 200, then a non-null body,
                // then the body's own code, which must also be 200 before the data is read.
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if (response.isSuccessful()) {
                            if (response.body().code == 200) {
                                UnionPage resultData = response.body().getData();
                                view.onObjectReceived(resultData);
                            } else {
                                // HTTP succeeded but the server's body code rejected the request,
                                // so the server's message is shown as given.
                                view.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            view.onStringReceived("获取数据失败");
                        }
                    } else {
                        view.onStringReceived("获取数据失败");
                    }
                } else {
                    view.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable t) {
                // No response exists after a network or conversion failure, so only the
                // throwable's message reaches the fragment.
                view.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Same request as loadUnionInfoObject, but a good page goes to onRefreshData, so the fragment
     * can tell which call produced it.
     */
    public void loadUnionInfo(int page) {
        ApiService.listParticipatingUnions(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if (response.isSuccessful()) {
                            if (response.body().code == 200) {
                                UnionPage resultData = response.body().getData();
                                view.onRefreshData(resultData);
                            } else {
                                view.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            view.onStringReceived(response.message());
                        }
                    } else {
                        view.onStringReceived(response.message());
                    }
                } else {
                    view.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable t) {
                view.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Asks the server to remove the member identified by op_user_ucode, sending the fixed argument
     * 4 with it. On body code 200 the fragment reloads its data instead of showing a message.
     */
    public void removeUnionMember(String op_user_ucode) {
        ApiService.exitUnionMember(op_user_ucode, 4).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    BaseResponse result = response.body();
                    // Only the body code separates success from a server-side refusal here; the
                    // HTTP status has already been checked above.
                    if (result.code == 200) {
                        view.reloadData();
                    } else {
                        view.onStringReceived(response.body().getMessage());
                    }
                } else {
                    view.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onStringReceived(t.getMessage());
            }
        });
    }
}
