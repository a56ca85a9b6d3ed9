package com.qualator.bizmerchant.ui.staff.model;

import java.io.Serializable;

/**
 * One permission (or store) a staff member can be given; isOwn when already held.
 */
public class PermissionInfo implements Serializable {

    private String id;
    private String name;
    private boolean isOwn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isOwn() {
        return isOwn;
    }
}
