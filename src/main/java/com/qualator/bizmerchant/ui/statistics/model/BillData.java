package com.qualator.bizmerchant.ui.statistics.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of bill lines of a period.
 */
public class BillData implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<StatisticsBill> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<StatisticsBill> getList() {
        return list;
    }
}
