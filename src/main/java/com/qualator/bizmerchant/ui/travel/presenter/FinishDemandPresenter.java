/*
 * Pages through custom orders for FinishDemandFragment. refresh and loadMore issue the same
 * listCustomOrders call, recording mode 1 or 2 and passing that number to ResponseCallback.
 * onSuccess casts the payload to DemandPage and uses mode to choose between onObjectReceived and
 * showRefreshResult. onFailure passes the error text to onStringReceived.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.fragment.FinishDemandFragment;

public class FinishDemandPresenter extends BaseApi {
    private FinishDemandFragment view;
    //加载模式，1-refresh,2-loadMore
    private int mode;

    public FinishDemandPresenter(FinishDemandFragment fragment) {
        this.view = fragment;
    }

    /**
     * Mode 1 sends the first page to onObjectReceived; page and pageSize pass through unchanged.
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
     * mode is that of the request this response answers, as its ResponseCallback sets it. Any value
     * other than 1, including the initial 0, goes to showRefreshResult.
     */
    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        DemandPage page = (DemandPage) baseResponse.getData();
        if (mode == 1) {//首次加载
            view.onObjectReceived(page);
        } else {
            view.showRefreshResult(page);
        }
    }

    @Override
    protected void onFailure(String errorMsg) {
        view.onStringReceived(errorMsg);
    }

    /**
     * Tagged 2, so the page it fetches is shown through showRefreshResult. For example,
     * loadMore(2, 10) asks for the second page of ten.
     */
    public void loadMore(int page, int pageSize) {
        mode = 2;
        service.listCustomOrders(page, pageSize).enqueue(new ResponseCallback(2));
    }
}
