/*
 * Loads pages of unions by page number and type, and joins a union, for PeerFragment. loadPeerInfo
 * and loadPeerDetail send the same listUnionsByType request but order their checks differently.
 * The first tests the envelope code before success and falls back to a fixed text. The second
 * nests the checks and falls back to the reason phrase. Each reply ends in one fragment call.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.PeerFragment;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeerPresenter extends BaseApi {

    private PeerFragment peerFragment;

    public PeerPresenter(PeerFragment peerFragment) {
        this.peerFragment = peerFragment;
    }

    /**
     * pageNum and type go unchanged to listUnionsByType; a good page goes to onObjectReceived.
     */
    public void loadPeerInfo(int pageNum, int type){
        apiService.listUnionsByType(pageNum, type).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if (response.code() == 200){
                    // A non-200 envelope code shows the server message; otherwise the body's data is handed
                    // on, and a null body shows a fixed failure text instead of the reason phrase.
                    if (response.body() != null && response.body().code != 200){
                        peerFragment.onStringReceived(response.body().getMessage());
                    }else if (response.body() != null && response.isSuccessful()){
                        UnionPage data = response.body().getData();
                        peerFragment.onObjectReceived(data);
                    }else {
                        peerFragment.onStringReceived("获取数据失败");
                    }
                }else {
                    // Any status other than 200, e.g. 500 or 204, shows the HTTP reason phrase.
                    peerFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable e) {
                peerFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Uses the same joinUnion call as OtherPresenter.applyJoinUnion, with sendId as the argument.
     * On success the fixed text goes to onActionSucceeded.
     */
    public void joinUnion(String sendId){
        apiService.joinUnion(sendId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    // The envelope code decides success here; an HTTP 200 with envelope 403 shows
                    // the server's message instead of the fixed text.
                    if (response.body().code == 200){
                        peerFragment.onActionSucceeded("加入成功");
                    }else {
                        peerFragment.onStringReceived(response.body().getMessage());
                    }
                }else {
                    peerFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                // Network or conversion failure; the exception message may be null.
                peerFragment.onStringReceived(e.getMessage());
            }
        });
    }

    /**
     * Same request as loadPeerInfo but with nested checks: a null body under HTTP 200 shows the
     * reason phrase rather than a fixed text, and a good page goes to onRefreshed.
     */
    public void loadPeerDetail(int pageNum, int type){
        apiService.listUnionsByType(pageNum, type).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){
                            UnionPage data = response.body().getData();
                            peerFragment.onRefreshed(data);
                        }else {
                            peerFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        // Only a null body gets here, as status 200 already means isSuccessful()
                        // is true.
                        peerFragment.onStringReceived(response.message());
                    }
                }else {
                    peerFragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable e) {
                peerFragment.onStringReceived(e.getMessage());
            }
        });
    }

}
