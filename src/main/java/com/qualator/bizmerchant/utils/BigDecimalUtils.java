/*
 * Adds and multiplies doubles through BigDecimal.valueOf, which uses each double's shortest
 * decimal string, so results like 0.1 + 0.2 come back as 0.3.
 */
package com.qualator.bizmerchant.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic without binary rounding errors (0.1 + 0.2 gives 0.3).
 */
public class BigDecimalUtils {

    public static double sum(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double mul(int count, double price) {
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(count)).doubleValue();
    }
}
