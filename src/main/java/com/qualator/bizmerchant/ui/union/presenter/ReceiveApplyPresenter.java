/*
 * Handles received union applications for ReceiveApplyFragment: it pages through them and answers
 * each one. loadApplyInfo and loadApplyDetail make the same listReceivedUnions request for a page
 * number and differ only in delivering to onObjectReceived or onRefreshData. rejectApply and
 * agreeApply post an answer for a sendId through different endpoints, setMemberAttitude and
 * updateMemberAttitude. On success each asks the fragment, through its own method, to show a fixed
 * text and reload. Errors always end in onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.ReceiveApplyFragment;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveApplyPresenter extends BaseApi {

    private ReceiveApplyFragment applyFragment;

    public ReceiveApplyPresenter(ReceiveApplyFragment applyFragment) {
        this.applyFragment = applyFragment;
    }

    /**
     * pageNum goes unchanged to listReceivedUnions; a good page goes to onObjectReceived.
     */
    public void loadApplyInfo(int pageNum){
        apiService.listReceivedUnions(pageNum).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        // The envelope code, not the HTTP status, marks server success; an HTTP
                        // 200 with another envelope code shows the server message.
                        if (response.body().code == 200){
                            UnionPage data = response.body().getData();
                            applyFragment.onObjectReceived(data);
                        }else {
                            applyFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        applyFragment.onStringReceived(response.message());
                    }
                }else {
                    applyFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable e) {
                applyFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Same request and checks as loadApplyInfo; the page goes to onRefreshData instead.
     */
    public void loadApplyDetail(int pageNum){
        apiService.listReceivedUnions(pageNum).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            UnionPage data = response.body().getData();
                            applyFragment.onRefreshData(data);
                        }else {
                            applyFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        // Only a null body reaches here, since status 200 already makes
                        // isSuccessful() true.
                        applyFragment.onStringReceived(response.message());
                    }
                }else {
                    applyFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable e) {
                applyFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Sends sendId and the caller's action code to setMemberAttitude; success always shows the
     * same fixed text, whatever action was passed.
     */
    public void rejectApply(String sendId, int action){
        apiService.setMemberAttitude(sendId, action).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    // Success is judged by the envelope code alone; any other code shows the
                    // server message.
                    if (response.body().code == 200){
                        applyFragment.showToastAndReload("已拒绝");
                    }else {
                        applyFragment.onStringReceived(response.body().getMessage());
                    }
                }else {
                    applyFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                applyFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Sends sendId, action and reward to updateMemberAttitude; reward is a String and is passed on
     * unchanged.
     */
    public void agreeApply(String sendId, int action, String reward){
        apiService.updateMemberAttitude(sendId, action, reward).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            // Success calls showToastAndReloadAfterAgree, a different fragment
                            // method from the one rejectApply uses.
                            applyFragment.showToastAndReloadAfterAgree("已同意");
                        }else {
                            applyFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        applyFragment.onStringReceived(response.message());
                    }
                }else {
                    // Any status other than exactly 200 shows the HTTP reason phrase.
                    applyFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                // Transport failure; the exception message, possibly null, is passed through.
                applyFragment.onStringReceived(e.getMessage());
            }
        });
    }

}
