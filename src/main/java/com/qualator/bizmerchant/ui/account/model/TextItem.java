/*
 * Read-only record of one text message: its id, title, body and creation time, all kept as the
 * strings received, so createTime is never parsed here.
 */
package com.qualator.bizmerchant.ui.account.model;

import java.io.Serializable;

/**
 * A text message of the WeChat account.
 */
public class TextItem implements Serializable {

    private String baseId;
    private String title;
    private String content;
    private String createTime;

    public String getBaseId() {
        return baseId;
    }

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
