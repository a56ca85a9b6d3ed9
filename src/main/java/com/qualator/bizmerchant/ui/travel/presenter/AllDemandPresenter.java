/*
 * Loads pages of custom orders for AllDemandFragment and cancels single orders, reporting each
 * outcome to the fragment. refresh and loadMore send the same listCustomOrders request and differ
 * only in the mode they record, 1 or 2. onSuccess, a BaseApi override, reads mode to choose the
 * fragment method that receives the DemandPage. Errors from the paged calls arrive as a string
 * through onFailure. cancelDemand uses its own Retrofit callback and neither reads nor writes
 * mode.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.fragment.AllDemandFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllDemandPresenter extends BaseApi {
    /**
     * The single receiver of every list page, error message and cancel result from this presenter;
     * it is set once and never replaced.
     */
    private AllDemandFragment view;
    //加载模式，1-refresh,2-loadMore
    private int mode;

    public AllDemandPresenter(AllDemandFragment fragment) {
        this.view = fragment;
    }

    /**
     * Sets mode to 1 and tags the callback with the same 1. page and pageSize are forwarded
     * unchanged, so the numbering base is whatever listCustomOrders expects.
     */
    public void refresh(int page, int pageSize) {
        mode = 1;
        service.listCustomOrders(page, pageSize).enqueue(new ResponseCallback(1));
    }

    @Override
    protected void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * mode is that of the request this response answers, set back by its ResponseCallback,
     * whichever of refresh or loadMore was called since. Any value other than 1, including the
     * initial 0, goes to showRefreshedDemands.
     */
    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        DemandPage page = (DemandPage) baseResponse.getData();
        if (mode == 1) {//首次加载
            view.onObjectReceived(page);
        } else {
            view.showRefreshedDemands(page);
        }
    }

    @Override
    protected void onFailure(String errorMsg) {
        view.onStringReceived(errorMsg);
    }

    /**
     * Sends the same request as refresh but tagged 2. For example, refresh(1, 10) followed by
     * loadMore(2, 10) sends page 1 to onObjectReceived and page 2 to showRefreshedDemands when
     * each response arrives with its own mode.
     */
    public void loadMore(int page, int pageSize) {
        mode = 2;
        service.listCustomOrders(page, pageSize).enqueue(new ResponseCallback(2));
    }


    /**
     * 取消定制
     */
    public void cancelDemand(String designId) {
        // Success needs all three checks to pass: HTTP status 200, a non-null body, and a body
        // code of 200. A body code other than 200 shows the server's message, a non-200 status or
        // empty body shows Retrofit's status message, and a network error shows the throwable's
        // message. Nothing here reloads the list afterwards.
        service.cancelCustomOrder(designId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    view.onOperationSucceeded("取消定制成功");
                                } else {
                                    view.onStringReceived(response.body().getMessage());
                                }
                            } else {
                                view.onStringReceived(response.message());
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
