package com.qualator.bizmerchant.ui.coupon.model;

import java.io.Serializable;

/**
 * The filter a coupon or union page was queried with, as the server echoes it inside the page
 * (CouponPage and UnionPage). Nothing reads its fields.
 */
public class CouponCondition implements Serializable {
}
