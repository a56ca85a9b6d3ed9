package com.qualator.bizmerchant.ui.account.model;

import java.io.Serializable;

/**
 * A sub-menu of the WeChat account menu. type is "view" (opens url), "miniprogram" (appId,
 * pagePath, url as the fallback page) or "click" (sends the message msgId of msgType "text",
 * "image" or "news"). Passed to SubMenuActivity as a Serializable extra.
 */
public class PublicAccountItem implements Serializable {

    private String id;
    private String name;
    private String type;
    private String url;
    private String appId;
    private String pagePath;
    private String msgType;
    private String msgId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgId() {
        return msgId;
    }

    @Override
    public String toString() {
        return "PublicAccountItem{id='" + id + "', name='" + name + "', type='" + type + "'}";
    }
}
