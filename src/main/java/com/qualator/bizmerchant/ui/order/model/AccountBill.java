package com.qualator.bizmerchant.ui.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the account's bill lines.
 */
public class AccountBill implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<BillItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<BillItem> getList() {
        return list;
    }
}
