package com.qualator.bizmerchant.ui.table.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of tables.
 */
public class TableInfo implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<TableItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<TableItem> getList() {
        return list;
    }
}
