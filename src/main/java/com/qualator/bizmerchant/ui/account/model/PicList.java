package com.qualator.bizmerchant.ui.account.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the WeChat account's pictures.
 */
public class PicList implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<PictureItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<PictureItem> getList() {
        return list;
    }

    /** The count the other pages call getTotalCount; the server sends it as totalCount. */
    public int getTotalCont() {
        return totalCount;
    }
}
