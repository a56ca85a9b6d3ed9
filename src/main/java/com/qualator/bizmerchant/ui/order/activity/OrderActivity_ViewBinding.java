/*
 * ButterKnife view binding for OrderActivity: it fills the two tab text fields and the ViewPager,
 * and routes clicks on tv_order_goods and on the ll_order_evaluate container to onViewClick
 * through DebouncingOnClickListener. It keeps both clicked views so unbind can remove their
 * listeners after nulling the activity's fields.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class OrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View goodsTabView;

  private View evaluateTabView;

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // One lookup serves both as the tvOrderGoods field and as a click target, hence the combined
    // description used in lookup errors.
    view = Utils.findRequiredView(source, R.id.tv_order_goods, "field 'tvOrderGoods' and method 'onViewClick'");
    target.tvOrderGoods = Utils.castView(view, R.id.tv_order_goods, "field 'tvOrderGoods'", TextView.class);
    goodsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_evaluate, "field 'tvOrderEvaluate'", TextView.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    // This container gets a click listener but is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.ll_order_evaluate, "method 'onViewClick'");
    evaluateTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderGoods = null;
    target.tvOrderEvaluate = null;
    target.vpOrder = null;

    // Removing the listeners stops these views from calling into the activity once the binding is
    // cleared.
    goodsTabView.setOnClickListener(null);
    goodsTabView = null;
    evaluateTabView.setOnClickListener(null);
    evaluateTabView = null;

    super.unbind();
  }
}
