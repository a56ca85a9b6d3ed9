package com.qualator.bizmerchant.oss;

import java.io.Serializable;
import java.util.List;

/**
 * One category of the two-pane ordering screen with its dishes.
 */
public class DishCategory implements Serializable {

    private String name;
    private List<Dish> goods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Dish> getGoods() {
        return goods;
    }

    public void setGoods(List<Dish> goods) {
        this.goods = goods;
    }
}
