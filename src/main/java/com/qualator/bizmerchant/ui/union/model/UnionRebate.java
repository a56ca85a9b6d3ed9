package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;

/**
 * The merchant's union rebate, a percentage.
 */
public class UnionRebate implements Serializable {

    private int rebate;

    public int getRebate() {
        return rebate;
    }
}
