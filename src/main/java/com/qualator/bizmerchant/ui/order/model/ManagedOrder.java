package com.qualator.bizmerchant.ui.order.model;

/**
 * One row of OrderManageAdapter: order number, shop, date and time as shown, price and whether it
 * is paid.
 */
public class ManagedOrder {

    private String orderNo;
    private String shopName;
    private String data;
    private String time;
    private double price;
    private boolean payment;

    public String getOrderNo() {
        return orderNo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public double getPrice() {
        return price;
    }

    public boolean isPayment() {
        return payment;
    }
}
