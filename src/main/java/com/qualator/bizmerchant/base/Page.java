package com.qualator.bizmerchant.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list reply: the page count, the row count and the page's rows. Each
 * list's model extends it with its row type.
 */
public class Page<T> implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<T> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getList() {
        return list;
    }
}
