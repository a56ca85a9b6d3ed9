/*
 * Connects the goods ordering fragment to its layout: the constructor looks up seven required
 * views under source by id and type and assigns them to the fragment's fields. No listeners are
 * attached here, so unbind only has to null those fields. It can be unbound once; a second call
 * throws.
 */
package com.qualator.bizmerchant.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.views.PinnedHeaderListView;

public class GoodsOrderFragment_ViewBinding implements Unbinder {
  private GoodsOrderFragment target;

  @UiThread
  public GoodsOrderFragment_ViewBinding(GoodsOrderFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails
    // immediately with the field name in the message.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ListView.class);
    target.plvGoods = Utils.findRequiredViewAsType(source, R.id.plv_goods, "field 'plvGoods'", PinnedHeaderListView.class);
    target.tvClearing = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_clearing, "field 'tvClearing'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_goods_order_cart, "field 'ivCart'", ImageView.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.rlCartNum = Utils.findRequiredViewAsType(source, R.id.rl_cart_num, "field 'rlCartNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGoods = null;
    target.plvGoods = null;
    target.tvClearing = null;
    target.ivCart = null;
    target.tvCartNum = null;
    target.tvGoodsMoney = null;
    target.rlCartNum = null;
  }
}
