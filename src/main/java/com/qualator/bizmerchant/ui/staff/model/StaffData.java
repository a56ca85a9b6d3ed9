package com.qualator.bizmerchant.ui.staff.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of staff members.
 */
public class StaffData implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<StaffMember> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<StaffMember> getList() {
        return list;
    }
}
