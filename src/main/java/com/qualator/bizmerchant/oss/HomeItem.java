package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * One home tile. A tile made with new HomeItem() is a blank that pads the last row: it has
 * no key, so it opens nothing.
 */
public class HomeItem implements Serializable {

    private String icon;
    private String name;
    private String key;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
