package com.qualator.bizmerchant.ui.account.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the WeChat account's news (graphic) messages.
 */
public class GraphicInfo implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<GraphicItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<GraphicItem> getList() {
        return list;
    }
}
