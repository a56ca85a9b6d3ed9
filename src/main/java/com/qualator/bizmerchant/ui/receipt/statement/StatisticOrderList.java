package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;
import java.util.List;

/**
 * One page of received payments.
 */
public class StatisticOrderList implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<WaterAccountItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<WaterAccountItem> getList() {
        return list;
    }
}
