package com.qualator.bizmerchant.ui.coupon.model;

import java.io.Serializable;

/**
 * Three counters for one period; any field left unset stays 0.
 */
public class CouponCount implements Serializable {
    //	The number of issued coupons
    public int unclaimed;
    //	Number of coupons to use
    public int readyUsed;
    //	Number of coupons you have used
    public int used;
}
