/*
 * Carries one travel order from the reply to the screens that show it. Neither class has setters
 * or a constructor, so each field holds its Java default until a reflective reader fills it: null
 * for the strings and the list, 0 for the numbers. The getters only hand those values back. Both
 * classes are Serializable, so the order and its item list can go into a Bundle or Intent extra.
 */
package com.qualator.bizmerchant.ui.travel.data;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getTravelOrderDetail. number counts every traveller, childNumber the children among
 * them; traveller is a JSON array of Traveller; startTime is the departure date-time.
 */
public class TravelOrderDetail implements Serializable {

    private String orderNo;
    private String name;
    private String mobile;
    private String storeName;
    private String createTime;
    private String startTime;
    /**
     * These are primitives, so a count absent from the reply stays 0 rather than null, and 0
     * cannot tell "absent" from "none".
     */
    private int number;
    private int childNumber;
    private double deposit;
    private double deliverPrice;
    private double reducedPrice;
    private double totalPrice;
    private double price;
    /**
     * Kept as JSON text rather than a list, so callers parse it into Traveller objects themselves.
     */
    private String traveller;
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

    public String getStoreName() {
        return storeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getNumber() {
        return number;
    }

    public int getChildNumber() {
        return childNumber;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getDeliverPrice() {
        return deliverPrice;
    }

    public double getReducedPrice() {
        return reducedPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getTraveller() {
        return traveller;
    }

    public List<OrderItem> getOrderItem() {
        return orderItem;
    }

    /**
     * The product line: adult and child price per person.
     */
    public static class OrderItem implements Serializable {

        /**
         * Both prices are primitives with no setter, so a price missing from the reply reads as
         * 0.0.
         */
        private double price;
        private double childPrice;

        public double getPrice() {
            return price;
        }

        public double getChildPrice() {
            return childPrice;
        }
    }
}
