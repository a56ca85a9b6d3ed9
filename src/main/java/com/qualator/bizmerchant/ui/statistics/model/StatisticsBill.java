package com.qualator.bizmerchant.ui.statistics.model;

import java.io.Serializable;

/**
 * One line of the business detail: type tells the kind of payment (1, 5, 11, 12, 13 are paid out,
 * 2, 3, 4, 9 come in); amount is shown as the server sends it; avatar is a full URL or a path
 * under the static host.
 */
public class StatisticsBill implements Serializable {

    private String nickname;
    private String createTime;
    private int type;
    private String amount;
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

    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }
}
