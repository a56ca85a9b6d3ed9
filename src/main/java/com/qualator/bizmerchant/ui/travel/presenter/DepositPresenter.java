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
        service.listOrders(page, TYPE_DEPOSIT).enqueue(new ResponseCallback());
    }

    public void loadMore(int page, int pageSize) {
        mode = 2;
        service.listOrders(page, TYPE_DEPOSIT).enqueue(new ResponseCallback());
    }

    /**
     * mode is read when the response arrives, so it reflects the latest refresh or loadMore call.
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
