package com.qualator.bizmerchant.ui.order.model;

import java.io.Serializable;

/**
 * One line of the account bill: type tells income from expense (1, 5, 11, 12, 13 are paid out,
 * 2, 3, 4, 9 come in), avatar is a full URL or a path under the static host.
 */
public class BillItem implements Serializable {

    private String nickname;
    private String createTime;
    private int type;
    private double amount;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }
}
