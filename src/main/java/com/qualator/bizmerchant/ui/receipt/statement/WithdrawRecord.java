package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;
import java.util.List;

/**
 * One page of withdrawals.
 */
public class WithdrawRecord implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<AccountRecord> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<AccountRecord> getList() {
        return list;
    }
}
