package com.qualator.bizmerchant.ui.order.model;

import java.io.Serializable;

/**
 * One payout account: type "weixin_app" (shown by nickname) or "alipay_login_account" (shown
 * by account).
 */
public class Account implements Serializable {

    private String id;
    private String type;
    private String nickname;
    private String account;
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAccount() {
        return account;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
