package com.qualator.bizmerchant.ui.travel.data;

/**
 * One traveller of a travel order, read by Gson from the order's traveller JSON array.
 */
public class Traveller {
    private String name;
    private String idCard;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    @Override
    public String toString() {
        return "Traveller{name='" + name + "', idCard='" + idCard + "'}";
    }
}
