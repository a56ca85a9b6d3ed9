package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;

/**
 * One merchant row of the union statistics list: the store, its industry type, its union status
 * (0 = relieved) and its coupon figures.
 */
public class StatisticsItem implements Serializable {

    private String storeName;
    private String storeImage;
    private String createTime;
    private int type;
    private int status;
    private int rebate;
    private double distance;
    private int receiveCount;
    private double returnPrice;
    private int useCount;
    private double totalPrice;
    private int chargeCouponCount;

    public String getStoreName() {
        return storeName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getRebate() {
        return rebate;
    }

    public double getDistance() {
        return distance;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public double getReturnPrice() {
        return returnPrice;
    }

    public int getUseCount() {
        return useCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getChargeCouponCount() {
        return chargeCouponCount;
    }
}
