/*
 * Loads union merchant pages and sends join applications for RebateFragment. Both list loads make
 * the same listUnionMerchants request and go through the base class's ResponseCallback, tagged
 * with mode 1 or 2. onSuccess then reads requestType and picks onObjectReceived for mode 1 or
 * onRefreshData otherwise. The join request uses its own inline callback and ends in a fixed text
 * and reload on success.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.RebateFragment;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RebatePresenter extends BaseApi {

    // 1: first load, otherwise refresh
    private int requestType;
    private RebateFragment rebateFragment;

    public RebatePresenter(RebateFragment rebateFragment) {
        this.rebateFragment = rebateFragment;
    }

    /**
     * pageNum, pageSize and type are forwarded unchanged; mode 1 marks this as the first-load
     * path.
     */
    public void loadRebate(int pageNum, int pageSize, int type){
        // The reply's ResponseCallback sets it back to 1 before onSuccess reads it, so an
        // overlapping load can't reroute this reply.
        requestType = 1;
        apiService.listUnionMerchants(pageNum, pageSize, type).enqueue(new ResponseCallback(1));
    }

    /**
     * Override through which BaseApi can write the mode into requestType, the only state onSuccess
     * reads to choose a fragment method.
     */
    @Override
    protected void setMode(int mode) {
        requestType = mode;
    }

    public void loadRebateSummary(int pageNum, int pageSize, int type){
        // Mode 2 routes the reply to onRefreshData; any value other than 1 would do the same.
        requestType = 2;
        apiService.listUnionMerchants(pageNum, pageSize, type).enqueue(new ResponseCallback(2));
    }

    @Override
    protected void onFailure(String errInfo) {
        rebateFragment.onStringReceived(errInfo);
    }

    /**
     * Both modes expect a UnionListResponse; a different data type fails the cast before any
     * fragment call.
     */
    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        UnionListResponse data = (UnionListResponse) baseResponse.getData();
        if (requestType == 1){
            rebateFragment.onObjectReceived(data);
        }else {
            rebateFragment.onRefreshData(data);
        }
    }

    /**
     * Asks to join merchantId's union through applyUnion. On success the fragment shows the fixed
     * text and reloads.
     */
    public void requestJoinUnion(String merchantId){
        apiService.applyUnion(merchantId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200) {
                            // Success sends a fixed text to showToastAndReload; a null body under
                            // HTTP 200 falls through to the reason phrase below.
                            rebateFragment.showToastAndReload("申请加入,等待对方同意");
                        } else {
                            rebateFragment.onStringReceived(response.body().getMessage());
                        }
                    }else {
                        rebateFragment.onStringReceived(response.message());
                    }
                } else {
                    rebateFragment.onStringReceived(response.message());
                }
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                rebateFragment.onStringReceived(e.getMessage());
            }
        });
    }

}
