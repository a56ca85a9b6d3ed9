package com.qualator.bizmerchant.ui.travel.data;

import java.io.Serializable;
import java.util.List;

/**
 * One page of travel demands.
 */
public class DemandPage implements Serializable {

    private int totalPage;
    private int totalCount;
    private List<Demand> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Demand> getList() {
        return list;
    }
}
