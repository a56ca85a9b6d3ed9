package com.qualator.bizmerchant.ui.receipt.statement;

import java.io.Serializable;
import java.util.List;

/**
 * One page of day, week or month statements, each row a Statement.
 */
public class StatementPage implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<Statement> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Statement> getList() {
        return list;
    }
}
