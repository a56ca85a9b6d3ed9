package com.qualator.bizmerchant.ui.order.model;

import java.io.Serializable;

/**
 * One row of an order page: createTime is "yyyy-MM-dd HH:mm:ss", image a path under the static
 * image host, status one of the order status codes OrderListAdapter labels.
 */
public class OrderItem implements Serializable {

    private String orderNo;
    private String orderName;
    private String createTime;
    private double price;
    private String image;
    private int status;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }
}
