/*
 * Builds a fixed goods catalog for GoodsOrderFragment in memory, with no network call.
 * buildGoodsTypes pairs each of the ten type names with a list of goods built from the parallel
 * arrays. Those arrays are all read at the same index j, so they must stay at least as long as
 * goodsName.
 */
package com.qualator.bizmerchant.presenter2;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.oss.GoodsGroup;
import com.qualator.bizmerchant.oss.GoodsOrderBean;
import com.qualator.bizmerchant.ui.fragment.GoodsOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderPresenter extends BaseApi {

    /**
     * Sets the outer loop size: one GoodsGroup per entry, ten in all.
     */
    private String[] goodsTypeName = {
            "精品川菜", "米饭", "配料", "小炒菜", "湘菜", "粤菜", "干锅", "麻辣烫", "饮品", "水果"
    };
    /**
     * Sets the inner loop size; goodsDescribe, goodsSales, goodsPrice and goodsSurplus each hold
     * 12 entries to match.
     */
    private String[] goodsName = {"红烧狮子头", "剁椒鱼头", "满汉全席",
            "红烧狮子头", "剁椒鱼头", "满汉全席",
            "红烧狮子头", "剁椒鱼头", "满汉全席",
            "红烧狮子头", "剁椒鱼头", "满汉全席"};

    private String[] goodsDescribe = {"三碗不过岗", "三碗不过岗", "三碗不过岗", "三碗不过岗",
            "三碗不过岗", "三碗不过岗", "三碗不过岗", "三碗不过岗", "三碗不过岗", "三碗不过岗", "三碗不过岗",
            "三碗不过岗"};

    private String[] goodsSales = {"月销售88份", "月销售88份", "月销售88份", "月销售88份", "月销售88份",
            "月销售88份", "月销售88份", "月销售88份", "月销售88份", "月销售88份", "月销售88份",
            "月销售88份"};
    private int[] goodsPrice = {
            18, 28, 38, 48, 28, 68,
            18, 28, 38, 48, 28, 68
    };
    private String[] goodsSurplus = {
            "仅剩4份", "仅剩44份", "仅剩20份", "仅剩4份",
            "仅剩44份", "仅剩20份", "仅剩4份", "仅剩44份",
            "仅剩20份", "仅剩4份", "仅剩44份", "仅剩20份",
    };
    private List<GoodsGroup> goodsTypes;
    /**
     * Reassigned for every group, so after a call it holds only the last group's list.
     */
    private List<GoodsOrderBean> goodsList;
    private GoodsOrderFragment fragment;

    public GoodsOrderPresenter(GoodsOrderFragment fragment) {
        this.fragment = fragment;
    }

    public List<GoodsGroup> buildGoodsTypes() {
        // A new list on every call, so repeated calls return separate catalogs.
        goodsTypes = new ArrayList<>();
        for (int i = 0; i < goodsTypeName.length; i++) {
            GoodsGroup goodsType = new GoodsGroup();
            goodsType.setType(goodsTypeName[i]);
            // Each group gets a fresh list and fresh beans, so editing an item in one group leaves
            // the other groups untouched; ten groups of twelve make 120 beans.
            goodsList = new ArrayList<>();
            for (int j = 0; j < goodsName.length; j++) {
                GoodsOrderBean goods = new GoodsOrderBean();
                goods.setName(goodsName[j]);
                goods.setDescribe(goodsDescribe[j]);
                goods.setSales(goodsSales[j]);
                goods.setPrice(goodsPrice[j]);
                goods.setSurplus(goodsSurplus[j]);
                goodsList.add(goods);
            }
            goodsType.setGoodsOrderBeanList(goodsList);
            goodsTypes.add(goodsType);
        }
        return goodsTypes;
    }

    @Override
    protected void onFailure(String msg) {

    }
}
