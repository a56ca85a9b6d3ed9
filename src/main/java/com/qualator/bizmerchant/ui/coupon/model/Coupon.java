/*
 * Holds one coupon as a serializable bean with private fields, getters and setters, and a toString
 * that prints every field. Coupons reach the list screen inside CouponPage.getList, and their text
 * form appears in the list screen's log through CouponPage's toString.
 */
package com.qualator.bizmerchant.ui.coupon.model;

import java.io.Serializable;
import java.util.List;

public class Coupon implements Serializable {

    //Coupon Id
    private String id;
    //Coupon status
    private int status;
    //	Coupon type
    private int type;
    //	Coupon name
    private String name;
    //[String]	Store Id
    private String storeId;
    //	Preferential value
    private String value;
    //	[String]	Product Id
    private String productId;
    //Use the criteria
    private String condition;
    /**
     * Neither timeType nor days is interpreted here; they are stored and returned as given.
     */
    private int timeType;
    private int days;
    //	Expiration time
    private String expiresTime;
    //	Coupon quantity
    private int count;
    //	Keyword
    private String keyword;
    //	Priority
    private int priority;
    /**
     * Both getSuperposition and isSuperposition return this same field.
     */
    private boolean superposition;

    private List<Integer> object;

    /**
     * Exposed through isExpires and setExpires; it stays false until setExpires is called.
     */
    private boolean isExpires;


    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCondition() {
        return condition;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getDays() {
        return days;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void getObject(List<Integer> object) {
        this.object = object;
    }

    public List<Integer> getObject() {
        return object;
    }

    public void setObject(List<Integer> object) {
        this.object = object;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setSuperposition(boolean superposition) {
        this.superposition = superposition;
    }

    public boolean getSuperposition() {
        return superposition;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isSuperposition() {
        return superposition;
    }

    public boolean isExpires() {
        return isExpires;
    }

    public void setExpires(boolean expires) {
        isExpires = expires;
    }

    /**
     * Includes object through List.toString and prints isExpires last. CouponPage's toString calls
     * this for each element of its list.
     */
    @Override
    public String toString() {
        return "Coupon{" +
                "condition='" + condition + '\'' +
                ", count=" + count +
                ", days=" + days +
                ", expiresTime='" + expiresTime + '\'' +
                ", id='" + id + '\'' +
                ", keyword='" + keyword + '\'' +
                ", name='" + name + '\'' +
                ", object=" + object +
                ", priority=" + priority +
                ", productId='" + productId + '\'' +
                ", status=" + status +
                ", storeId='" + storeId + '\'' +
                ", superposition=" + superposition +
                ", timeType=" + timeType +
                ", type=" + type +
                ", value='" + value + '\'' +
                ",isExpires= " + isExpires +
                '}';
    }
}
