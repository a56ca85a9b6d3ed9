/*
 * Pairs yesterday's CouponCount figures with the all-time ones for the statistics screen.
 */
package com.qualator.bizmerchant.ui.coupon.model;

import java.io.Serializable;

public class CouponStatistics implements Serializable {
    //	Yesterday usage
    public CouponCount yesterday;
    //	Total usage
    public CouponCount total;

}
