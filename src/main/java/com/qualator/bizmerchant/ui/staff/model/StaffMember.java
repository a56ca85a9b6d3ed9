/*
 * Read-only record of one staff member with getters only and no setters, so nothing in this class
 * changes a field once the object exists. It is Serializable, so the whole object can go into a
 * Bundle or an object stream.
 */
package com.qualator.bizmerchant.ui.staff.model;

import java.io.Serializable;

/**
 * One staff member. type: 1 administrator, 2 shop manager, 3 staff.
 */
public class StaffMember implements Serializable {

    private String id;
    private String merchantId;
    private String name;
    private String mobile;
    /**
     * Only 1, 2 and 3 carry the meanings given above; any other value passes through unchanged.
     */
    private int type;
    private String jobNumber;
    private String entryTime;
    private String post;

    public String getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getPost() {
        return post;
    }
}
