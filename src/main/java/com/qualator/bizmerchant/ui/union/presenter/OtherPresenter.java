/*
 * Loads union pages by type from listOwnedUnions and sends join requests for OtherFragment.
 * loadOtherInfo and loadOtherDetail make the same request and differ only in whether the page goes
 * to onObjectReceived or onRefreshed. applyJoinUnion posts joinUnion for a merchant id and reports
 * a fixed text on success. Every outcome ends in exactly one fragment call.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.ui.union.fragment.OtherFragment;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherPresenter extends BaseApi {

    private OtherFragment otherFragment;

    public OtherPresenter(OtherFragment otherFragment) {
        this.otherFragment = otherFragment;
    }

    /**
     * An HTTP 200 with envelope code 200 delivers the UnionPage to onObjectReceived; a null body
     * gives the reason phrase, and an envelope error gives the server message.
     */
    public void loadOtherInfo(int type){
        apiService.listOwnedUnions(type).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            UnionPage data = response.body().getData();
                            otherFragment.onObjectReceived(data);
                        }else {
                            otherFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        otherFragment.onStringReceived(response.message());
                    }
                }else {
                    // Statuses other than 200, including other 2xx codes, skip the body entirely.
                    otherFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable e) {
                otherFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Same request and checks as loadOtherInfo; the page goes to onRefreshed instead.
     */
    public void loadOtherDetail(int type){
        apiService.listOwnedUnions(type).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            UnionPage data = response.body().getData();
                            otherFragment.onRefreshed(data);
                        }else {
                            otherFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        otherFragment.onStringReceived(response.message());
                    }
                }else {
                    otherFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable e) {
                otherFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Sends a join request for merchantId; success hands onActionSucceeded a fixed text, not data
     * from the body.
     */
    public void applyJoinUnion(String merchantId){
        apiService.joinUnion(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            otherFragment.onActionSucceeded("申请加入成功等待对方审核");
                        }else {
                            otherFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        otherFragment.onStringReceived(response.message());
                    }
                }else {
                    // Unlike the other methods here, a non-200 status shows a fixed failure text
                    // instead of the HTTP reason phrase.
                    otherFragment.onStringReceived("加入联盟失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                // Transport failure: the exception message, possibly null, goes to the fragment.
                otherFragment.onStringReceived(e.getMessage());
            }
        });
    }

}
