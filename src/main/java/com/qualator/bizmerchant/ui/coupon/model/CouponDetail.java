package com.qualator.bizmerchant.ui.coupon.model;

import java.io.Serializable;

/**
 * Reply of getCouponDetail: units issued, claimed and used. A negative initCount means no
 * limit.
 */
public class CouponDetail implements Serializable {

    private int initCount;
    private int getCount;
    private int usedCount;

    public int getInitCount() {
        return initCount;
    }

    public int getGetCount() {
        return getCount;
    }

    public int getUsedCount() {
        return usedCount;
    }
}
