package com.qualator.bizmerchant.ui.account.model;

import java.io.Serializable;

/**
 * A news (graphic) message of the WeChat account: cover picture, brief, id and creation time.
 */
public class GraphicItem implements Serializable {

    private String baseId;
    private String picpath;
    private String brief;
    private String createTime;

    public String getBaseId() {
        return baseId;
    }

    public String getPicpath() {
        return picpath;
    }

    public String getBrief() {
        return brief;
    }

    public String getCreateTime() {
        return createTime;
    }
}
