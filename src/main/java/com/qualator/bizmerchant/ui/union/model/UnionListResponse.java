package com.qualator.bizmerchant.ui.union.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of union merchants.
 */
public class UnionListResponse implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<MerchantUnion> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<MerchantUnion> getList() {
        return list;
    }
}
