package com.qualator.bizmerchant.ui.order.model;

/**
 * One row of the order overview list (OrderManageFragment): shop name, state text, item count,
 * buyer account and total.
 */
public class Order2 {

    private String name;
    private String details;
    private int number;
    private String account;
    private String total;

    public void setName(String name) {
        this.name = name;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
