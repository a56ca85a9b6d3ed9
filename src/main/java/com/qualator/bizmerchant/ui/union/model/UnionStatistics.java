/*
 * Read-only union totals with no setters. Counts are int and money amounts double. StatisticsItem
 * extends this class, so each statistics row carries the same figures.
 */
package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;

/**
 * Union totals: coupons received, used and charged, sales total and rebate paid.
 */
public class UnionStatistics implements Serializable {

    private int receiveCount;
    private double returnPrice;
    private int useCount;
    private double totalPrice;
    private int chargeCouponCount;

    public int getReceiveCount() {
        return receiveCount;
    }

    public double getReturnPrice() {
        return returnPrice;
    }

    public int getUseCount() {
        return useCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getChargeCouponCount() {
        return chargeCouponCount;
    }
}
