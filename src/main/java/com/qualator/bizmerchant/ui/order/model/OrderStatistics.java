/*
 * Serializable holder for four independent double amounts, with getters, setters and a
 * logging-friendly toString. No field is derived from another, so totalPrice is whatever was set
 * and is not computed from the other three.
 */
package com.qualator.bizmerchant.ui.order.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * renaming fields changes it and breaks reading older serialized copies.
 */
public class OrderStatistics implements Serializable {

    private double totalPrice;
    private double orderPrice;
    private double wxScanPrice;
    private double zfbScanPrice;

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getWxScanPrice() {
        return wxScanPrice;
    }

    public void setWxScanPrice(double wxScanPrice) {
        this.wxScanPrice = wxScanPrice;
    }

    public double getZfbScanPrice() {
        return zfbScanPrice;
    }

    public void setZfbScanPrice(double zfbScanPrice) {
        this.zfbScanPrice = zfbScanPrice;
    }

    /**
     * The output is labelled "Statistics" rather than the class name.
     */
    @Override
    public String toString() {
        return "Statistics{" +
                "totalPrice=" + totalPrice +
                ", orderPrice=" + orderPrice +
                ", wxScanPrice=" + wxScanPrice +
                ", zfbScanPrice=" + zfbScanPrice +
                '}';
    }
}
