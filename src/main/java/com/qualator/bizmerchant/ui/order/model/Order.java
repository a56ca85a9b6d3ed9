package com.qualator.bizmerchant.ui.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders.
 */
public class Order implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<OrderItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<OrderItem> getList() {
        return list;
    }
}
