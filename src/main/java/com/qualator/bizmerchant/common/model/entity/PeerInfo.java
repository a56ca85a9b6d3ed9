package com.qualator.bizmerchant.common.model.entity;

import java.io.Serializable;

/**
 * A peer merchant in a union list: name, distance and rebate as display text, the date of the
 * entry, whether the application was agreed to, and how many have applied.
 */
public class PeerInfo implements Serializable {

    private String name;
    private String distance;
    private String rebate;
    private String date;
    private boolean agree;
    private int applyNum;

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }

    public String getRebate() {
        return rebate;
    }

    public String getDate() {
        return date;
    }

    public boolean isAgree() {
        return agree;
    }

    public int getApplyNum() {
        return applyNum;
    }
}
