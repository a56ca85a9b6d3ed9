package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;

/**
 * One received payment in the payment flow: payType 3 Alipay, 6 UnionPay, other WeChat; status 1
 * unpaid, 2 paid. thirdAccoutId is spelled as the server sends it.
 */
public class WaterAccountItem implements Serializable {

    private String id;
    private double price;
    private String createTime;
    private String thirdAccoutId;
    private int payType;
    private int status;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getThirdAccoutId() {
        return thirdAccoutId;
    }

    public int getPayType() {
        return payType;
    }

    public int getStatus() {
        return status;
    }
}
