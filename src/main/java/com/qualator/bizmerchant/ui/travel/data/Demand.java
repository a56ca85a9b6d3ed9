/*
 * Mutable record of one custom travel demand: twenty-seven private fields for route, party size,
 * budget, minimum standards, contact data, status and store, each with a plain getter and setter,
 * plus a toString over every field. No method reads any field other than its own, so there is no
 * derived state and no required call order. Each setter simply replaces one value, and each getter
 * returns it unchanged.
 */
package com.qualator.bizmerchant.ui.travel.data;

import java.io.Serializable;

/**
 * 功能： 查询定制带的需求列表    需求详细信息
 *
 */
public class Demand implements Serializable {

    /**
     * Held as a single String rather than a list, so any structure inside it is left to whoever
     * reads it.
     */
    private String adjustedItems; //调整的项目
    /**
     * Budget is a bare double with no currency or scale, and 0.0 is both the unset default and a
     * real zero budget, so the two cannot be told apart here.
     */
    private double budget;//预算
    private String cateringMinimumStandard;//餐饮最低标准
    private String contactMobile;//定制的联系人方式
    private String contactName;//定制的联系人
    /**
     * Date and time values in this class, createDate and departureTime, are Strings stored without
     * parsing, so their format is whatever the source supplies and comparing them as Strings
     * compares characters, not dates.
     */
    private String createDate;//产生的时间
    private String customProductId;//定制的商品id
    private String customProductName;//定制产品的名字
    private String customerName ;
    /**
     * Although it carries prices, this is free text and not a number: the sample shows several
     * labelled amounts packed into one String, so reading a single price means parsing it
     * elsewhere.
     */
    private String customProductFixPrice;//成人价格：900儿童价格：30儿童价格说明：929成人报价说明：123
    private String departureTime;//出发时间
    private String destination;//目的地
    private String destinationNational;//国家
    private String hotelMinimumStandard;//酒店最低标准
    private String id;//运营后台id
    /**
     * Unset counts read as 0 rather than null, so a zero here does not show whether the value was
     * ever set; no range check stops negative values.
     */
    private int numberOfAdults;//成人人数
    private int numberOfDays;//几天游
    private int numberOfKid;
    private String placeOfDeparture;//出发地
    private String placeOfDepartureNational;//出发地的国家
    private String remark;//备注
    private String roomMinimumStandard;//房间最低标准
    private String serviceMinimumStandard;//服务最低标准
    /**
     * status and type are bare ints with no constants defined in this class, so their meaning
     * lives in the code that sets and checks them, and both default to 0.
     */
    private int status;//状态
    private String storeId;//店铺id
    private int type;
    /**
     * Kept separately from contactMobile; the class never copies one into the other, so each must
     * be set on its own.
     */
    private String customerMobile;


    /**
     * Although placed ahead of the others, these accessors behave like them: the String is stored
     * and returned with no check or conversion.
     */
    public String getCustomProductFixPrice() {
        return customProductFixPrice;
    }

    public void setCustomProductFixPrice(String customProductFixPrice) {
        this.customProductFixPrice = customProductFixPrice;
    }



    public String getAdjustedItems() {
        return adjustedItems;
    }

    public void setAdjustedItems(String adjustedItems) {
        this.adjustedItems = adjustedItems;
    }

    public double getBudget() {
        return budget;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public String getCateringMinimumStandard() {
        return cateringMinimumStandard;
    }

    public void setCateringMinimumStandard(String cateringMinimumStandard) {
        this.cateringMinimumStandard = cateringMinimumStandard;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCustomProductId() {
        return customProductId;
    }

    public void setCustomProductId(String customProductId) {
        this.customProductId = customProductId;
    }

    public String getCustomProductName() {
        return customProductName;
    }

    public void setCustomProductName(String customProductName) {
        this.customProductName = customProductName;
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

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationNational() {
        return destinationNational;
    }

    public void setDestinationNational(String destinationNational) {
        this.destinationNational = destinationNational;
    }

    public String getHotelMinimumStandard() {
        return hotelMinimumStandard;
    }

    public void setHotelMinimumStandard(String hotelMinimumStandard) {
        this.hotelMinimumStandard = hotelMinimumStandard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPlaceOfDeparture() {
        return placeOfDeparture;
    }

    public void setPlaceOfDeparture(String placeOfDeparture) {
        this.placeOfDeparture = placeOfDeparture;
    }

    public String getPlaceOfDepartureNational() {
        return placeOfDepartureNational;
    }

    public void setPlaceOfDepartureNational(String placeOfDepartureNational) {
        this.placeOfDepartureNational = placeOfDepartureNational;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoomMinimumStandard() {
        return roomMinimumStandard;
    }

    public void setRoomMinimumStandard(String roomMinimumStandard) {
        this.roomMinimumStandard = roomMinimumStandard;
    }

    public String getServiceMinimumStandard() {
        return serviceMinimumStandard;
    }

    public void setServiceMinimumStandard(String serviceMinimumStandard) {
        this.serviceMinimumStandard = serviceMinimumStandard;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted, including values outside whatever set the callers use.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    @Override
    public String toString() {
        // Most String fields are quoted, but customProductFixPrice and customerMobile are appended
        // bare, so an unset mobile prints as customerMobile=null while an unset name prints as
        // customerName='null'.
        return "Demand{" +
                "adjustedItems='" + adjustedItems + '\'' +
                ", budget=" + budget +
                ", cateringMinimumStandard='" + cateringMinimumStandard + '\'' +
                ", contactMobile='" + contactMobile + '\'' +
                ", contactName='" + contactName + '\'' +
                ", createDate='" + createDate + '\'' +
                ", customProductId='" + customProductId + '\'' +
                ", customProductName='" + customProductName + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customProductFixPrice="+customProductFixPrice +
                ", departureTime='" + departureTime + '\'' +
                ", destination='" + destination + '\'' +
                ", destinationNational='" + destinationNational + '\'' +
                ", hotelMinimumStandard='" + hotelMinimumStandard + '\'' +
                ", id='" + id + '\'' +
                ", numberOfAdults=" + numberOfAdults +
                ", numberOfDays=" + numberOfDays +
                ", numberOfKid=" + numberOfKid +
                ", placeOfDeparture='" + placeOfDeparture + '\'' +
                ", placeOfDepartureNational='" + placeOfDepartureNational + '\'' +
                ", remark='" + remark + '\'' +
                ", roomMinimumStandard='" + roomMinimumStandard + '\'' +
                ", serviceMinimumStandard='" + serviceMinimumStandard + '\'' +
                ", status=" + status +
                ", storeId='" + storeId + '\'' +
                ", type=" + type +
                ", customerMobile=" + customerMobile+"}";
    }
}
