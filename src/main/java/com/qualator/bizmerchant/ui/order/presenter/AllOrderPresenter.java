package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment._AllOrderFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

/**
 * All orders for _AllOrderFragment: the list and the refund, delete and cancel actions. After
 * an action succeeds page 1 is loaded again.
 */
public class AllOrderPresenter extends BaseApi {
    private _AllOrderFragment fragment;

    public AllOrderPresenter(_AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * One page of all orders (type 0) into onObjectReceived.
     */
    public void loadOrders(int pageNo) {
        ApiService.listOrders(pageNo, 0).enqueue(new Reply<BaseResponse<Order>>(fragment) {
            @Override
            void onData(BaseResponse<Order> body) {
                fragment.onObjectReceived(body.getData());
            }
        });
    }

    /**
     * The same request; the page replaces the list (onRefreshLoaded).
     */
    public void loadMoreOrders(int pageNo) {
        ApiService.listOrders(pageNo, 0).enqueue(new Reply<BaseResponse<Order>>(fragment) {
            @Override
            void onData(BaseResponse<Order> body) {
                fragment.onRefreshLoaded(body.getData());
            }
        });
    }

    /**
     * 同意退款
     */
    public void agreeRefund(String orderNo) {
        ApiService.requestRefund(orderNo).enqueue(new Done("已同意退款"));
    }

    /**
     * 删除订单 under its status.
     */
    public void deleteOrder(String orderNo, int status) {
        ApiService.deleteOrder(orderNo, status).enqueue(new Done("删除成功"));
    }

    /**
     * 取消订单; a refused cancel goes to onCancelFailed, which reloads the list.
     */
    public void cancelOrder(String orderNo) {
        ApiService.rejectMerchantOrder(orderNo).enqueue(new Done("取消订单成功") {
            @Override
            void onError(String message) {
                fragment.onCancelFailed(message);
            }
        });
    }

    /**
     * 拒绝退款 with the merchant's reason.
     */
    public void rejectRefund(String orderNo, String reason) {
        ApiService.rejectRefund(orderNo, reason).enqueue(new Done("已拒绝退款"));
    }

    /**
     * Shows the text and loads page 1 again.
     */
    private class Done extends Reply<BaseResponse> {
        private final String text;

        Done(String text) {
            super(fragment);
            this.text = text;
        }

        @Override
        void onData(BaseResponse body) {
            fragment.onStringReceived(text);
            loadMoreOrders(1);
        }
    }
}
