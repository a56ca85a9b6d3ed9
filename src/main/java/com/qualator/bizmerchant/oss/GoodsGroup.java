package com.qualator.bizmerchant.oss;

import java.io.Serializable;
import java.util.List;

/**
 * One menu category of the goods-order screen: its name (type) and its goods.
 */
public class GoodsGroup implements Serializable {

    private String type;
    private List<GoodsOrderBean> goodsOrderBeanList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GoodsOrderBean> getGoodsOrderBeanList() {
        return goodsOrderBeanList;
    }

    public void setGoodsOrderBeanList(List<GoodsOrderBean> goodsOrderBeanList) {
        this.goodsOrderBeanList = goodsOrderBeanList;
    }
}
