package com.qualator.bizmerchant.ui.evaluate.model;

import java.io.Serializable;

/**
 * The store's average ratings out of 5: overall, goods (material), service and price.
 */
public class CommentTotal implements Serializable {

    private double grade;
    private double material;
    private double serve;
    private double price;

    public double getGrade() {
        return grade;
    }

    public double getMaterial() {
        return material;
    }

    public double getServe() {
        return serve;
    }

    public double getPrice() {
        return price;
    }
}
