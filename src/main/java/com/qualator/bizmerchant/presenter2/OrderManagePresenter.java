/*
 * Supplies OrderManageFragment with a fixed in-memory list of five identical Order2 entries;
 * nothing is fetched.
 */
package com.qualator.bizmerchant.presenter2;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.ui.order.fragment.OrderManageFragment;
import com.qualator.bizmerchant.ui.order.model.Order2;

import java.util.ArrayList;
import java.util.List;

public class OrderManagePresenter extends BaseApi {
    private OrderManageFragment fragment;
    private List<Order2> orders;

    public OrderManagePresenter(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    public List<Order2> buildOrderList() {

        // A new list is made on every call and also kept in orders; each entry is a separate
        // object, so editing one leaves the other four unchanged.
        orders = new ArrayList<Order2>();
        for (int i = 0; i < 5; i++) {
            Order2 order2 = new Order2();
            order2.setName("泡芙小姐");
            order2.setDetails("顾客已付款");
            order2.setNumber(10);
            order2.setAccount("26547895235");
            order2.setTotal("108");
            orders.add(order2);

        }
        return orders;
    }
}
