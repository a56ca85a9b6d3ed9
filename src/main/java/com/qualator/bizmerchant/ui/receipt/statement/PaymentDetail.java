package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;

/**
 * One received payment: amount, time, payer account (thirdAccoutId, as the server spells
 * it) and payment number.
 */
public class PaymentDetail implements Serializable {

    private double amount;
    private String createTime;
    private String thirdAccoutId;
    private String payNo;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getThirdAccoutId() {
        return thirdAccoutId;
    }

    public String getPayNo() {
        return payNo;
    }
}
