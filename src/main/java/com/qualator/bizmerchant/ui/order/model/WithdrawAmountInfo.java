package com.qualator.bizmerchant.ui.order.model;

import java.io.Serializable;

/**
 * Reply of getWithdrawAmountInfo: the amount that can be withdrawn and the fee.
 */
public class WithdrawAmountInfo implements Serializable {

    private double amount;
    private double fee;

    public double getAmount() {
        return amount;
    }

    public double getFee() {
        return fee;
    }
}
