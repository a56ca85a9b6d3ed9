package com.qualator.bizmerchant.ui.center.model;

import com.qualator.bizmerchant.ui.center.bean.CenterMessage;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the merchant's messages (listMerchantMessages).
 */
public class CenterMessage2 implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<CenterMessage> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<CenterMessage> getList() {
        return list;
    }
}
