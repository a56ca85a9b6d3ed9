package com.qualator.bizmerchant.ui.goods.model;

/**
 * One facility of a goods item, e.g. key "wifi" with value "free". A list of these is sent as the
 * item's tagJson (Gson) and read back from it.
 */
public class GoodsFacility {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
