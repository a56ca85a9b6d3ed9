package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment.RefundFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        ApiService.listOrders(pageNo, TYPE_REFUND).enqueue(new Reply<BaseResponse<Order>>() {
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
        ApiService.listOrders(pageNo, TYPE_REFUND).enqueue(new Reply<BaseResponse<Order>>() {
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
        ApiService.rejectRefund(orderNo, reason).enqueue(new Reply<BaseResponse>() {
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
        ApiService.deleteOrder(orderNo, status).enqueue(new Reply<BaseResponse>() {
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
        ApiService.requestRefund(orderNo).enqueue(new Reply<BaseResponse>() {
            @Override
            void onData(BaseResponse body) {
                fragment.onOperationSuccess("已同意退款");
            }
        });
    }

    /**
     * HTTP 200 with body code 200 goes to onData; any other reply, or none, to onError.
     */
    private abstract class Reply<R extends BaseResponse> implements Callback<R> {
        @Override
        public void onResponse(Call<R> call, Response<R> response) {
            R body = response.body();
            if (response.code() == 200 && body != null && body.code == 200) {
                onData(body);
            } else {
                onError(body != null ? body.getMessage() : response.message());
            }
        }

        @Override
        public void onFailure(Call<R> call, Throwable t) {
            onError(t.getMessage());
        }

        abstract void onData(R body);

        void onError(String message) {
            fragment.onStringReceived(message);
        }
    }
}
