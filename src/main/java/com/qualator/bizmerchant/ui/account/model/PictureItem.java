package com.qualator.bizmerchant.ui.account.model;

import java.io.Serializable;

/**
 * A picture of the WeChat account: its id and the address it is shown from.
 */
public class PictureItem implements Serializable {

    private String baseId;
    private String httpUrl;

    public String getBaseId() {
        return baseId;
    }

    public String getHttpUrl() {
        return httpUrl;
    }
}
