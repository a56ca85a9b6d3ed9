/*
 * Binds each annotated OrderFragment field to the view with the matching id inside source, and
 * clears those fields again in unbind. findRequiredViewAsType fails when the id is absent or the
 * view has another type, and its message names the field. A layout change that drops or retypes
 * one of these views therefore shows up when the binding is made. The constructor must run before
 * OrderFragment touches any of these fields.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", RecyclerView.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.right_menu_tv, "field 'headerView'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.right_menu_item, "field 'headerLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.shopping_cart_bottom, "field 'bottomLayout'", LinearLayout.class);
    target.shoppingCartView = Utils.findRequiredViewAsType(source, R.id.shopping_cart, "field 'shoppingCartView'", ImageView.class);
    target.shopingCartLayout = Utils.findRequiredViewAsType(source, R.id.shopping_cart_layout, "field 'shopingCartLayout'", FrameLayout.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_tv, "field 'totalPriceTextView'", TextView.class);
    target.totalPriceNumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_num, "field 'totalPriceNumTextView'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment stop holding the views after unbinding.
    target.leftMenu = null;
    target.rightMenu = null;
    target.headerView = null;
    target.headerLayout = null;
    target.bottomLayout = null;
    target.shoppingCartView = null;
    target.shopingCartLayout = null;
    target.totalPriceTextView = null;
    target.totalPriceNumTextView = null;
    target.mainLayout = null;
  }
}
