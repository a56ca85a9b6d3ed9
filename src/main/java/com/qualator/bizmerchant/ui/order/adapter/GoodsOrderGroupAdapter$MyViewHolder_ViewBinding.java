/*
 * Connects a GoodsOrderGroupAdapter.MyViewHolder to the nine views of one goods row: the image,
 * title, description, sales, price and surplus, the subtract and add buttons, and the count text.
 * The constructor resolves each view in the source by id and expected type and writes it into the
 * matching holder field. unbind nulls the same fields and the target, so the holder no longer
 * keeps the row's views.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class GoodsOrderGroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Its null state is what marks the bindings as
   * cleared.
   */
  private GoodsOrderGroupAdapter.MyViewHolder target;

  @UiThread
  public GoodsOrderGroupAdapter$MyViewHolder_ViewBinding(GoodsOrderGroupAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivGoodsGroup = Utils.findRequiredViewAsType(source, R.id.iv_goods_group, "field 'ivGoodsGroup'", ImageView.class);
    target.tvGoodsOrderGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_group_title, "field 'tvGoodsOrderGroupTitle'", TextView.class);
    target.tvGoodsOrderGroupDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_group_describe, "field 'tvGoodsOrderGroupDescribe'", TextView.class);
    target.tvGoodsOrderGroupSales = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_group_sales, "field 'tvGoodsOrderGroupSales'", TextView.class);
    target.tvGoodsOrderGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_group_price, "field 'tvGoodsOrderGroupPrice'", TextView.class);
    target.tvGoodsOrderSurplus = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_surplus, "field 'tvGoodsOrderSurplus'", TextView.class);
    // The subtract button and count text found here are the views the adapter shows or hides when
    // a goods count crosses zero.
    target.ibGoodsOrderSubtract = Utils.findRequiredViewAsType(source, R.id.ib_goods_order_subtract, "field 'ibGoodsOrderSubtract'", ImageButton.class);
    target.tvGoodsOrderGroupCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_group_count, "field 'tvGoodsOrderGroupCount'", TextView.class);
    target.ibGoodsOrderAdd = Utils.findRequiredViewAsType(source, R.id.ib_goods_order_add, "field 'ibGoodsOrderAdd'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderGroupAdapter.MyViewHolder target = this.target;
    // Calling unbind twice fails here, instead of silently nulling fields on a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsGroup = null;
    target.tvGoodsOrderGroupTitle = null;
    target.tvGoodsOrderGroupDescribe = null;
    target.tvGoodsOrderGroupSales = null;
    target.tvGoodsOrderGroupPrice = null;
    target.tvGoodsOrderSurplus = null;
    target.ibGoodsOrderSubtract = null;
    target.tvGoodsOrderGroupCount = null;
    target.ibGoodsOrderAdd = null;
  }
}
