/*
 * Builds a fixed meal catalog for StartMealFragment in memory and delivers it through
 * onObjectReceived. There is one GoodsCategory per meal type, and each is filled from the parallel
 * meal arrays read at the same index. No request is made, so the fragment gets its data before
 * loadMeals returns.
 */
package com.qualator.bizmerchant.presenter2;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.oss.GoodsCategory;
import com.qualator.bizmerchant.ui.fragment.StartMealFragment;

import java.util.ArrayList;
import java.util.List;

public class StartMealPresenter extends BaseApi {
    /**
     * Sets the inner loop size and the id stride; mealDescription, mealPrice and mealOriginalPrice
     * are read at the same index and hold 12 entries each.
     */
    private String[] mealName = {"红烧狮子头", "剁椒鱼头", "满汉全席"
            , "红烧狮子头", "剁椒鱼头", "满汉全席"
            , "红烧狮子头", "剁椒鱼头", "满汉全席"
            , "红烧狮子头", "剁椒鱼头", "满汉全席"};
    private String[] mealType = {"精品川菜", "米饭", "配料", "小炒菜", "湘菜", "粤菜"
            , "干锅", "麻辣烫", "饮品", "水果"};
    private String[] mealDescription = {"三碗不过岗", "三碗不过岗", "三碗不过岗"
            , "三碗不过岗", "三碗不过岗", "三碗不过岗"
            , "三碗不过岗", "三碗不过岗", "三碗不过岗"
            , "三碗不过岗", "三碗不过岗", "三碗不过岗"};
    private int[] mealPrice = {
            18, 28, 36, 42, 94, 102,
            18, 28, 36, 42, 94, 102
    };
    /**
     * Holds the same values as mealPrice, so every item's original price equals its price.
     */
    private int[] mealOriginalPrice = {
            18, 28, 36, 42, 94, 102,
            18, 28, 36, 42, 94, 102
    };
    private int[] mealNumbers = {
            4, 8, 5, 6, 8, 9, 10, 4, 8, 5, 6, 8
    };
    private StartMealFragment fragment;

    public StartMealPresenter(StartMealFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds one category per meal type, each holding the twelve meals, and hands the list to the
     * fragment. Ids run on across categories, so every catalog item has its own id.
     */
    public void loadMeals() {
        List<GoodsCategory> categories = new ArrayList<>();
        for (int i = 0; i < mealType.length; i++) {
            GoodsCategory category = new GoodsCategory();
            category.setName(mealType[i]);
            List<GoodsCategory.GoodsItem> goods = new ArrayList<>();
            for (int j = 0; j < mealName.length; j++) {
                GoodsCategory.GoodsItem item = new GoodsCategory.GoodsItem();
                // With 12 meals, category 2 and meal 5 give id 2 * 12 + 5 = 29; across the ten
                // categories, ids run from 0 to 119.
                item.setId(i * mealName.length + j);
                item.setName(mealName[j]);
                item.setDescription(mealDescription[j]);
                item.setPrice(mealPrice[j]);
                item.setOriginalPrice(mealOriginalPrice[j]);
                goods.add(item);
            }
            category.setGoods(goods);
            categories.add(category);
        }
        // Delivered synchronously on the calling thread.
        fragment.onObjectReceived(categories);
    }

    @Override
    protected void onFailure(String msg) {

    }
}
