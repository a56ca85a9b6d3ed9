package com.qualator.bizmerchant.ui.account.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the WeChat account's text messages.
 */
public class TextInfo implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<TextItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<TextItem> getList() {
        return list;
    }
}
