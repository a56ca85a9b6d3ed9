package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * One after-sale row as AfterSaleManagePresenter builds it: customer name, status text,
 * number of diners, order number and total as shown.
 */
public class AfterSale implements Serializable {

    private String name;
    private String details;
    private int repast;
    private String orderNum;
    private String total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getRepast() {
        return repast;
    }

    public void setRepast(int repast) {
        this.repast = repast;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
