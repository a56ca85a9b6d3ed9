package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment.RefundFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

/**
 * Refund and after-sale orders for RefundFragment: the list, and agreeing to, rejecting and
 * deleting an order.
 */
public class RefundPresenter extends BaseApi {
    /**
     * listOrders type of the refund list: orders whose refund was asked for (status 5/10) or done.
     */
    private static final int TYPE_REFUND = 5;

    private RefundFragment fragment;

    public RefundPresenter(RefundFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载退款订单 (first or further page) into onObjectReceived.
     */
    public void loadOrderDetail(int pageNo) {
        ApiService.listOrders(pageNo, TYPE_REFUND).enqueue(new Reply<BaseResponse<Order>>(fragment) {
            @Override
            void onData(BaseResponse<Order> body) {
                fragment.onObjectReceived(body.getData());
            }
        });
    }

    /**
     * The same request; the page replaces the list (refreshOrderList).
     */
    public void loadOrder(int pageNo) {
        ApiService.listOrders(pageNo, TYPE_REFUND).enqueue(new Reply<BaseResponse<Order>>(fragment) {
            @Override
            void onData(BaseResponse<Order> body) {
                fragment.refreshOrderList(body.getData());
            }
        });
    }

    /**
     * 拒绝退款 with the merchant's reason.
     */
    public void rejectRefund(String orderNo, String reason) {
        ApiService.rejectRefund(orderNo, reason).enqueue(new Reply<BaseResponse>(fragment) {
            @Override
            void onData(BaseResponse body) {
                fragment.onOperationSuccess("已拒绝退款");
            }
        });
    }

    /**
     * 删除订单: the order is deleted under its current status.
     */
    public void setRefundCount(String orderNo, int status) {
        ApiService.deleteOrder(orderNo, status).enqueue(new Reply<BaseResponse>(fragment) {
            @Override
            void onData(BaseResponse body) {
                fragment.onDeleteSuccess();
            }
        });
    }

    /**
     * 同意退款
     */
    public void agreeRefund(String orderNo) {
        ApiService.requestRefund(orderNo).enqueue(new Reply<BaseResponse>(fragment) {
            @Override
            void onData(BaseResponse body) {
                fragment.onOperationSuccess("已同意退款");
            }
        });
    }
}
