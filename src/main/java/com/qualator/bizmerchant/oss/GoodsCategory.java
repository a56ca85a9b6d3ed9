/*
 * Serializable menu data: a named category holding a list of GoodsItem entries, each with an id,
 * name, description, two int prices and a cart count. Fields are plain private values behind
 * getters and setters that neither check nor copy what they are given.
 */
package com.qualator.bizmerchant.oss;

import java.io.Serializable;
import java.util.List;

/**
 * One category of the start-meal menu with its goods. Goods are compared by id, so each
 * needs its own id.
 */
public class GoodsCategory implements Serializable {

    private String name;
    /**
     * The getter returns this same list, so edits through it change the category; it is null until
     * setGoods is called.
     */
    private List<GoodsItem> goods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsItem> goods) {
        this.goods = goods;
    }

    /**
     * One dish of a category; account is the number of units in the cart.
     */
    public static class GoodsItem implements Serializable {

        /**
         * Defaults to 0, so items built without setId all share one id.
         */
        private int id;
        private String name;
        private String description;
        private int price;
        private int originalPrice;
        private int account;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getPrice() {
            return price;
        }

        /**
         * Holds a whole int; unlike Dish's double salePrice, no fractional amount fits here.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getAccount() {
            return account;
        }

        /**
         * Accepts any int, negative included; keeping the count in range is up to the caller.
         */
        public void setAccount(int account) {
            this.account = account;
        }
    }
}
