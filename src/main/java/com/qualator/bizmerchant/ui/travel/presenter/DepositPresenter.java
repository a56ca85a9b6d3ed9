package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.fragment.DepositFragment;

/**
 * Loads deposit orders for DepositFragment; each response carries a single Order object, not a
 * list.
 */
public class DepositPresenter extends BaseApi {
    private DepositFragment view;
    //加载模式，1-refresh,2-loadMore
    private int mode;
    /**
     * listOrders type of the deposit list: orders whose deposit is paid (status 21, 已付定金).
     */
    private static final int TYPE_DEPOSIT = 21;

    public DepositPresenter(DepositFragment view) {
        this.view = view;
    }

    public void refresh(int page, int pageSize) {
        mode = 1;
        service.listOrders(page, TYPE_DEPOSIT).enqueue(new ResponseCallback(1));
    }

    @Override
    protected void setMode(int mode) {
        this.mode = mode;
    }

    public void loadMore(int page, int pageSize) {
        mode = 2;
        service.listOrders(page, TYPE_DEPOSIT).enqueue(new ResponseCallback(2));
    }

    /**
     * mode is that of the request this response answers, set back by its ResponseCallback.
     * Any value other than 1 goes to onRefreshData.
     */
    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        Order order = (Order) baseResponse.getData();

        if (mode == 1) {//首次加载
            view.onObjectReceived(order);
        } else {
            view.onRefreshData(order);
        }
    }

    @Override
    protected void onFailure(String errorMsg) {
        view.onStringReceived(errorMsg);
    }

}
