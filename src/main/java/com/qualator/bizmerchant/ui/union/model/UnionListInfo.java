package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of union statistics rows.
 */
public class UnionListInfo implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<StatisticsItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<StatisticsItem> getList() {
        return list;
    }
}
