package com.qualator.bizmerchant.ui.order.presenter;

import android.content.Intent;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.activity.SendActivity;
import com.qualator.bizmerchant.ui.order.fragment.SendGoodsFragment;
import com.qualator.bizmerchant.ui.order.model.Order;

/**
 * The shipping tab (type 5 shops) for SendGoodsFragment.
 */
public class SendGoodsPresenter extends BaseApi {
    /**
     * listOrders type of the shipped list (status 7, 已发货).
     */
    private static final int TYPE_SHIPPED = 7;

    private SendGoodsFragment fragment;

    public SendGoodsPresenter(SendGoodsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * One page of shipped orders into onObjectReceived.
     */
    public void loadSendGoodsDetail(int pageNo) {
        ApiService.listOrders(pageNo, TYPE_SHIPPED).enqueue(new Reply<BaseResponse<Order>>(fragment) {
            @Override
            void onData(BaseResponse<Order> body) {
                fragment.onObjectReceived(body.getData());
            }
        });
    }

    /**
     * The same request; the page replaces the list (refreshOrderList).
     */
    public void loadSendGoodsInfo(int pageNo) {
        ApiService.listOrders(pageNo, TYPE_SHIPPED).enqueue(new Reply<BaseResponse<Order>>(fragment) {
            @Override
            void onData(BaseResponse<Order> body) {
                fragment.refreshOrderList(body.getData());
            }
        });
    }

    /**
     * An order still to ship ("去发货"): opens SendActivity, where the courier and tracking number
     * are entered and the shipment is sent.
     */
    public void clearSendGoods(String orderNo) {
        Intent intent = new Intent(fragment.getContext(), SendActivity.class);
        intent.putExtra("orderNo", orderNo);
        fragment.startActivity(intent);
    }
}
