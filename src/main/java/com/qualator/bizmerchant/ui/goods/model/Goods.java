/*
 * Holds a category's id and display name, both read-only; the id is what the rename request uses.
 */
package com.qualator.bizmerchant.ui.goods.model;

import java.io.Serializable;

/**
 * One goods category.
 */
public class Goods implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
