/*
 * A read-only holder for one product: every field has a getter and none has a setter, so its
 * values come only from the data it was built from. The counts are ints and the prices are
 * doubles.
 */
package com.qualator.bizmerchant.ui.goods.model;

import java.io.Serializable;

/**
 * One product. url is an image path relative to the static host; tagJson is the facility list
 * as a JSON array of GoodsFacility; putOffTime, startTime and endTime are date-time strings.
 */
public class GoodsItem implements Serializable {

    private String id;
    private String name;
    private String url;
    /**
     * Both prices are doubles, so any arithmetic done with them carries floating-point rounding.
     */
    private double fixPrice;
    private double marketPrice;
    private int saleCount;
    private int inventory;
    private String productCategoryId;
    private String brief;
    private String buyingIntro;
    private String tagJson;
    /**
     * These date-time values stay strings; nothing here parses or checks their format.
     */
    private String putOffTime;
    private String startTime;
    private String endTime;
    private String ticketCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public double getFixPrice() {
        return fixPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getInventory() {
        return inventory;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getBrief() {
        return brief;
    }

    public String getBuyingIntro() {
        return buyingIntro;
    }

    public String getTagJson() {
        return tagJson;
    }

    public String getPutOffTime() {
        return putOffTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTicketCode() {
        return ticketCode;
    }
}
