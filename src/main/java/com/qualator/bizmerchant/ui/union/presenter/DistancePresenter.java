/*
 * Lists union merchants by distance and sends a join request to one of them, reporting results to
 * a DistanceFragment. refreshNearby and loadMoreNearby make the same listUnionMerchants request.
 * They differ only in the mode number, 1 or 2, which each stores and also passes to a
 * ResponseCallback. The onSuccess and onFailure overrides then route the list or the error text to
 * the fragment. applyJoin uses its own callback, which checks the HTTP status, then the body, then
 * the body's code.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.fragment.DistanceFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistancePresenter extends BaseApi {

    /**
     * Every result and error string goes to this fragment, which is held for the presenter's
     * lifetime.
     */
    private DistanceFragment fragment;
    // 1 = refresh, 2 = load more
    private int mode;

    public DistancePresenter(DistanceFragment fragment) {
        this.fragment = fragment;
    }

    public void refreshNearby(int distanceType, int page, int pSize) {
        // Mode 1 means a first page: onSuccess sends mode 1 data to onObjectReceived.
        mode = 1;
        apiService.listUnionMerchants(distanceType, page, pSize)
                .enqueue(new ResponseCallback(1));
    }

    /**
     * Overwrites the stored mode with whatever value the caller gives, so the most recent write
     * wins.
     */
    @Override
    protected void setMode(int mode) {
        this.mode = mode;
    }

    public void loadMoreNearby(int distanceType, int page, int pSize) {
        // Mode 2 means a further page: onSuccess sends any mode other than 1 to onRefreshed.
        mode = 2;
        apiService.listUnionMerchants(distanceType, page, pSize)
                .enqueue(new ResponseCallback(2));
    }

    @Override
    protected void onFailure(String message) {
        fragment.onStringReceived(message);
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // mode is that of the request this response answers, set back by its ResponseCallback,
        // whichever of refreshNearby or loadMoreNearby ran since. The cast assumes the data is a
        // UnionListResponse.
        UnionListResponse unionListResponse = (UnionListResponse) response.getData();
        if (mode == 1) {
            fragment.onObjectReceived(unionListResponse);
        } else {
            fragment.onRefreshed(unionListResponse);
        }
    }

    /**
     * Success needs all three checks to pass: HTTP status 200, a non-null body with isSuccessful,
     * and body code 200. Only then does the fragment show a fixed message and reload. A body with
     * another code shows that body's message, other HTTP failures show response.message(), and a
     * transport failure shows the throwable's message.
     */
    public void applyJoin(String merchantId) {
        apiService.applyUnion(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse result = response.body();
                        if(result.code == 200) {
                            fragment.showMessageAndReload("申请加入,等待对方同意");
                        } else {
                            fragment.onStringReceived(result.getMessage());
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
}
