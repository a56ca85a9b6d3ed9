/*
 * Read-only record of one union merchant: store identity, image, location, dates and numeric
 * rating fields. It has no constructor or setters, so each field keeps its Java default (null, 0
 * or 0.0) unless filled reflectively. Serializable lets the whole object be passed as one value.
 */
package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;

/**
 * One merchant of a union list. Serializable: it travels in the "merchantUnion" extra. rebate is
 * a percentage, distance in km, grade out of 5.
 */
public class MerchantUnion implements Serializable {

    /**
     * Held as text, like unionNo, so the identifiers are compared as strings and never as numbers.
     */
    private String id;
    private String unionNo;
    private String storeName;
    private String name;
    private String location;
    private String storeImage;
    /**
     * Kept as raw text; nothing in this class parses or validates the date.
     */
    private String createDate;
    private int type;
    private int status;
    private int rebate;
    private double grade;
    private double distance;

    public String getId() {
        return id;
    }

    public String getUnionNo() {
        return unionNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getCreateDate() {
        return createDate;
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

    public double getGrade() {
        return grade;
    }

    public double getDistance() {
        return distance;
    }
}
