package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class GoodsOrderHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsOrderHeadAdapter.ViewHolder target;

  @UiThread
  public GoodsOrderHeadAdapter$ViewHolder_ViewBinding(GoodsOrderHeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if tv_goods_order_type is missing from the row or is not a TextView.
    target.tvGoodsOrderType = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_type, "field 'tvGoodsOrderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderHeadAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsOrderType = null;
  }
}
