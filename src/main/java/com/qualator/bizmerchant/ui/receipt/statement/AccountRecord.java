package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;

/**
 * One withdrawal to the merchant's account. Serializable, because the list screen hands it to the
 * detail screen as an intent extra. type is "bank", "alipay_login_account", or else WeChat.
 */
public class AccountRecord implements Serializable {

    private String createTime;
    private String payTime;
    private double amount;
    private double fee;
    private double rate;
    private String type;

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getAmount() {
        return amount;
    }

    public double getFee() {
        return fee;
    }

    public double getRate() {
        return rate;
    }

    public String getType() {
        return type;
    }
}
