package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * One dish of the two-pane ordering screen. sell is the monthly sales count, stock how many
 * units can go into the cart. The cart keys its map by the Dish object itself.
 */
public class Dish implements Serializable {

    private String name;
    private String desc;
    private int sell;
    private double salePrice;
    private int stock;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getSell() {
        return sell;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
