/*
 * Connects the eleven view fields of OrderManageAdapter.ViewHolder to the children of an inflated
 * order row, and releases them again. The constructor looks up each required id in the source view
 * and stores it with its declared type. unbind nulls the same fields. A binding object can be
 * unbound only once, as a second call finds no target and throws.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class OrderManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the guard in unbind checks.
   */
  private OrderManageAdapter.ViewHolder target;

  @UiThread
  public OrderManageAdapter$ViewHolder_ViewBinding(OrderManageAdapter.ViewHolder target, View source
  ) {
    this.target = target;

    // A missing id or a view of another class makes ButterKnife throw with the quoted field name,
    // so the inflated row must contain all eleven ids.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvNewOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_new_order_pay, "field 'tvNewOrderPay'", TextView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    target.tvNewOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_new_order_shop_name, "field 'tvNewOrderShopName'", TextView.class);
    target.tvNewOrderData = Utils.findRequiredViewAsType(source, R.id.tv_new_order_data, "field 'tvNewOrderData'", TextView.class);
    target.tvNewOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_new_order_time, "field 'tvNewOrderTime'", TextView.class);
    target.tvNewOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_order_price, "field 'tvNewOrderPrice'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so that a repeated call fails at the guard instead of
    // clearing again.
    this.target = null;

    target.llOrder = null;
    target.tvOrderNum = null;
    target.tvOrderNo = null;
    target.tvNewOrderPay = null;
    target.ivShopImg = null;
    target.tvNewOrderShopName = null;
    target.tvNewOrderData = null;
    target.tvNewOrderTime = null;
    target.tvNewOrderPrice = null;
    target.btnConfirm = null;
    target.btnCancel = null;
  }
}
