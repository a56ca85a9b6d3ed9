/*
 * Mutable holder for the details of one custom travel product: thirteen private fields, each read
 * and written only through its own getter and setter, and a toString that prints all of them.
 * Nothing is validated or derived, so whatever a setter receives is stored as is and returned
 * unchanged by the matching getter, and the setters can be called in any order.
 */
package com.qualator.bizmerchant.ui.travel.data;

import java.io.Serializable;

/**
 * Every field is a String, double or int, so default Java serialization writes the whole object
 * without needing any other class to be serializable.
 */
public class CustomDetail implements Serializable {


    private String afterSaleService;//售后
    /**
     * Prices are binary doubles, so sums are not exact decimals: 0.1 + 0.2 gives
     * 0.30000000000000004, which matters if totals are built from these values.
     */
    private double childPrice;//儿童价格
    private double fixPrice;//成人价格
    private String customProductName;//定制产品名字
    private String customerMobile;//用户联系方式
    private String customerName;//用户名
    /**
     * Kept as a String with no parsing, so any format the caller supplies is stored and printed
     * unchanged; it reads as null until set.
     */
    private String departureTime;//出发日期
    private String id;
    private String intro;
    /**
     * The three counts are plain ints with no range check, so negative values are accepted, and
     * unset counts read as 0 while unset String fields read as null.
     */
    private int numberOfAdults;//成人数
    private int numberOfDays;//天数
    private int numberOfKid;//儿童数
    private String specDetailDescription;

    public String getAfterSaleService() {
        return afterSaleService;
    }

    public void setAfterSaleService(String afterSaleService) {
        this.afterSaleService = afterSaleService;
    }

    public double getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(double childPrice) {
        this.childPrice = childPrice;
    }

    public double getFixPrice() {
        return fixPrice;
    }

    public void setFixPrice(double fixPrice) {
        this.fixPrice = fixPrice;
    }

    public String getCustomProductName() {
        return customProductName;
    }

    public void setCustomProductName(String customProductName) {
        this.customProductName = customProductName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getNumberOfAdults() {
        return numberOfAdults;
    }

    public void setNumberOfAdults(int numberOfAdults) {
        this.numberOfAdults = numberOfAdults;
    }

    public int getNumberOfDays() {
        return numberOfDays;
    }

    public void setNumberOfDays(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public int getNumberOfKid() {
        return numberOfKid;
    }

    public void setNumberOfKid(int numberOfKid) {
        this.numberOfKid = numberOfKid;
    }

    public String getSpecDetailDescription() {
        return specDetailDescription;
    }

    public void setSpecDetailDescription(String specDetailDescription) {
        this.specDetailDescription = specDetailDescription;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, so an unset name prints as
        // customerName='null', an unset count as numberOfKid=0, and a price of 900 as
        // fixPrice=900.0.
        return "CustomDetail{" +
                "afterSaleService='" + afterSaleService + '\'' +
                ", childPrice=" + childPrice +
                ", fixPrice=" + fixPrice +
                ", customProductName='" + customProductName + '\'' +
                ", customerMobile='" + customerMobile + '\'' +
                ", customerName='" + customerName + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", id='" + id + '\'' +
                ", intro='" + intro + '\'' +
                ", numberOfAdults=" + numberOfAdults +
                ", numberOfDays=" + numberOfDays +
                ", numberOfKid=" + numberOfKid +
                ", specDetailDescription='" + specDetailDescription + '\'' +
                '}';
    }
}
