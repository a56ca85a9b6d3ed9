package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * One orderable goods row. id and count are public: the adapters change count in place and
 * the fragment matches rows by id. equals stays identity, so a row is found in the
 * selection only as the same object.
 */
public class GoodsOrderBean implements Serializable {

    public int id;
    /** units in the cart */
    public int count;
    private String name;
    private String describe;
    private String sales;
    private int price;
    private String surplus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }
}
