package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment.UnEvaluateFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

/**
 * The cancelled-orders tab (已取消) for UnEvaluateFragment: the list and deleting an order.
 */
public class UnEvaluatePresenter extends BaseApi {
    /**
     * listOrders type of the cancelled list (status -1 to -4).
     */
    private static final int TYPE_CANCELLED = -1;

    private UnEvaluateFragment fragment;

    public UnEvaluatePresenter(UnEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * One page into onObjectReceived.
     */
    public void loadUnEvaluate(int pageNo) {
        ApiService.listOrders(pageNo, TYPE_CANCELLED).enqueue(new Reply<BaseResponse<Order>>(fragment) {
            @Override
            void onData(BaseResponse<Order> body) {
                fragment.onObjectReceived(body.getData());
            }
        });
    }

    /**
     * The same request; the page replaces the list (onRefreshLoaded).
     */
    public void loadUnEvaluateInfo(int pageNo) {
        ApiService.listOrders(pageNo, TYPE_CANCELLED).enqueue(new Reply<BaseResponse<Order>>(fragment) {
            @Override
            void onData(BaseResponse<Order> body) {
                fragment.onRefreshLoaded(body.getData());
            }
        });
    }

    /**
     * 删除订单 under its status; the list is loaded again afterwards, and a refused delete goes to
     * onDeleteFailed, which reloads too.
     */
    public void deleteOrder(String orderNo, int status) {
        ApiService.deleteOrder(orderNo, status).enqueue(new Reply<BaseResponse>(fragment) {
            @Override
            void onData(BaseResponse body) {
                fragment.onStringReceived("删除成功");
                loadUnEvaluateInfo(1);
            }

            @Override
            void onError(String message) {
                fragment.onDeleteFailed(message);
            }
        });
    }
}
