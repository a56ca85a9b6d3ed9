package com.qualator.bizmerchant.ui.center.bean;

import java.io.Serializable;

/**
 * One message of the merchant's message centre (a row of listMerchantMessages).
 */
public class CenterMessage implements Serializable {

    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
