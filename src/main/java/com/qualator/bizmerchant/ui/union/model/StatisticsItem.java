package com.qualator.bizmerchant.ui.union.model;

/**
 * One merchant row of the union statistics list: the store, its industry type, its union status
 * (0 = relieved) and, as in UnionStatistics, its coupon figures.
 */
public class StatisticsItem extends UnionStatistics {

    private String storeName;
    private String storeImage;
    private String createTime;
    private int type;
    private int status;
    private int rebate;
    private double distance;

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
}
