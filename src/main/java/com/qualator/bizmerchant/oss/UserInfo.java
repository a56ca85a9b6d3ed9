/*
 * Read-only record of the signed-in user: name, avatar and the managerType code; nothing in this
 * class sets the fields, so they keep whatever values they were given.
 */
package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * The signed-in user. managerType: 1 administrator, 2 shop manager, 3 staff.
 */
public class UserInfo implements Serializable {

    private String username;
    private String avatar;
    private int managerType;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getManagerType() {
        return managerType;
    }
}
