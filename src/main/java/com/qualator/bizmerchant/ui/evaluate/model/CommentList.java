package com.qualator.bizmerchant.ui.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of customer reviews.
 */
public class CommentList implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<EvaluateItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<EvaluateItem> getList() {
        return list;
    }
}
