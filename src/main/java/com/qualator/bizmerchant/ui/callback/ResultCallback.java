/*
 * Callback that delivers a result message, either for a goods item or for a goods order.
 */
package com.qualator.bizmerchant.ui.callback;

import com.qualator.bizmerchant.oss.GoodsCategory;
import com.qualator.bizmerchant.oss.GoodsOrderBean;

public interface ResultCallback {
    void onResult(GoodsCategory.GoodsItem goodsItem, String msg);

    void onResult(GoodsOrderBean order, String msg);
}
