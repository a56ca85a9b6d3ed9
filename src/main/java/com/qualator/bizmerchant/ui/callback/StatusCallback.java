/*
 * Reports the start of work on a goods item, or its failure with a message.
 */
package com.qualator.bizmerchant.ui.callback;

import com.qualator.bizmerchant.oss.GoodsCategory;

public interface StatusCallback {
    void onStart(GoodsCategory.GoodsItem goodsItem);

    void onFail(GoodsCategory.GoodsItem goodsItem, String msg);
}
