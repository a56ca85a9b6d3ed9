/*
 * Builds a fixed list of five sample after-sale records locally for the after-sale management
 * screen, with no network request.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.oss.AfterSale;
import com.qualator.bizmerchant.ui.activity.AfterSaleManageActivity;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleManagePresenter extends BaseApi {
    private AfterSaleManageActivity activity;
    /**
     * Holds the list from the latest getOrders call and stays null until the first call.
     */
    private List<AfterSale> orders;

    public AfterSaleManagePresenter(AfterSaleManageActivity activity) {
        this.activity = activity;
    }

    public List<AfterSale> getOrders() {
        // Each call builds a fresh list, so lists returned earlier are not changed by later calls.
        orders = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            AfterSale order = new AfterSale();
            order.setName("泡芙小姐");
            order.setDetails("未付款");
            order.setRepast(10);
            order.setOrderNum("26547895235");
            order.setTotal("￥108");
            orders.add(order);
        }
        return orders;
    }
}
