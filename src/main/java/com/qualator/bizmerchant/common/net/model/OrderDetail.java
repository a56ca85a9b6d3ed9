/*
 * Plain reply model with private fields and getters only. Gson fills it from the JSON reply by
 * matching each key to a field name. The item lines are nested OrderItem objects. Everything is
 * Serializable, so a whole order can be put into an Intent or Bundle.
 */
package com.qualator.bizmerchant.common.net.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getOrderDetail: one order with its buyer, dates, amounts and item lines. payType 6
 * and above is WeChat, lower Alipay. Prices are amounts in yuan.
 */
public class OrderDetail implements Serializable {

    private String orderNo;
    private String name;
    private String mobile;
    private String avatar;
    private String idCard;
    /** delivery address */
    private String detail;
    private String createTime;
    private String startTime;
    private String endTime;
    /**
     * A reply without this key leaves payType at 0, which is below 6 and so counts as Alipay.
     */
    private int payType;
    private int peopleNumber;
    private String remark;
    /**
     * Missing amounts stay 0.0. The class does not derive any of these four amounts from the
     * others or from the item lines.
     */
    private double price;
    private double goodsPrice;
    private double totalPrice;
    private double deliverPrice;
    /**
     * If the reply lacks either list, that field stays null, so callers must check for null before
     * they iterate.
     */
    private List<String> checkInNames;
    private List<OrderItem> orderItem;

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getDetail() {
        return detail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPayType() {
        return payType;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getRemark() {
        return remark;
    }

    public double getPrice() {
        return price;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getDeliverPrice() {
        return deliverPrice;
    }

    public List<String> getCheckInNames() {
        return checkInNames;
    }

    public List<OrderItem> getOrderItem() {
        return orderItem;
    }

    /**
     * One item line of the order.
     */
    public static class OrderItem implements Serializable {

        private String name;
        /**
         * A missing count stays 0.
         */
        private int number;
        private double price;

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public double getPrice() {
            return price;
        }
    }
}
