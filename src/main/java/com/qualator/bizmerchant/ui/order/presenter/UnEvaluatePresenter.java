package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.fragment.UnEvaluateFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        ApiService.listOrders(pageNo, TYPE_CANCELLED).enqueue(new Reply<BaseResponse<Order>>() {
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
        ApiService.listOrders(pageNo, TYPE_CANCELLED).enqueue(new Reply<BaseResponse<Order>>() {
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
        ApiService.deleteOrder(orderNo, status).enqueue(new Reply<BaseResponse>() {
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
