/*
 * Connects the fourteen view fields of OrderListAdapter.ViewHolder to the child views of an
 * inflated order row, and later clears them again. The constructor looks up each id in the source
 * view and stores the typed result in the holder. unbind nulls the same fields so the holder no
 * longer references those views. A binding object can be unbound only once, because a second call
 * finds no target and throws.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source
  ) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row or the view is not of the given
    // class, ButterKnife throws with the quoted field name in its message, so the inflated row
    // must contain all fourteen ids.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvNewOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_new_order_pay, "field 'tvNewOrderPay'", TextView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    target.tvNewOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_new_order_shop_name, "field 'tvNewOrderShopName'", TextView.class);
    target.tvNewOrderData = Utils.findRequiredViewAsType(source, R.id.tv_new_order_data, "field 'tvNewOrderData'", TextView.class);
    target.tvNewOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_new_order_time, "field 'tvNewOrderTime'", TextView.class);
    target.tvNewOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_new_order_all, "field 'tvNewOrderAll'", TextView.class);
    target.tvNewOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_order_price, "field 'tvNewOrderPrice'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the holder, and the guard
    // above then rejects any later call.
    this.target = null;

    target.rlView = null;
    target.tvOrderNum = null;
    target.tvOrderNo = null;
    target.tvNewOrderPay = null;
    target.ivShopImg = null;
    target.tvNewOrderShopName = null;
    target.tvNewOrderData = null;
    target.tvNewOrderTime = null;
    target.tvNewOrderAll = null;
    target.tvNewOrderPrice = null;
    target.llOrder = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
