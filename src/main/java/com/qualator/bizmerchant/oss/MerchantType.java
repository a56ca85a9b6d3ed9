package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * One industry of getMerchantTypes: name is listed in the picker, type is sent back as the
 * industry id.
 */
public class MerchantType implements Serializable {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
