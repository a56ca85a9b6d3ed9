package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * Reply of getAuthInfo: the merchant's verification result as the server words it.
 */
public class AuthInfo implements Serializable {

    private String authResult;

    public String getAuthResult() {
        return authResult;
    }
}
