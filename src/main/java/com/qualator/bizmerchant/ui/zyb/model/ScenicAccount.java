package com.qualator.bizmerchant.ui.zyb.model;

import java.io.Serializable;

/**
 * The merchant's scenic-ticket (ZYB) account: user name, corporation code and secret.
 */
public class ScenicAccount implements Serializable {

    private String username;
    private String corpCode;
    private String secret;

    public String getUsername() {
        return username;
    }

    public String getCorpCode() {
        return corpCode;
    }

    public String getSecret() {
        return secret;
    }
}
