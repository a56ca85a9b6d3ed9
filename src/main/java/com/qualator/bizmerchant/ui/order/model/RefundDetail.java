/*
 * Read-only carrier of one refund's details; it has no setters or constructor arguments, so its
 * fields are filled only by code writing private fields directly.
 */
package com.qualator.bizmerchant.ui.order.model;

import java.io.Serializable;

/**
 * Reply of the refund detail: status 8 is a refund already made.
 */
public class RefundDetail implements Serializable {

    private String orderNo;
    private String memberName;
    /**
     * A double, so sums of prices can show binary rounding, e.g. 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    private double price;
    private String refundApplyDate;
    private String refundReason;
    private int status;

    public String getOrderNo() {
        return orderNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public double getPrice() {
        return price;
    }

    public String getRefundApplyDate() {
        return refundApplyDate;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public int getStatus() {
        return status;
    }
}
