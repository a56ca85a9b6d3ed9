/*
 * Binds OrderManageActivity's tab strip and pager through ButterKnife and sends clicks on the left
 * toolbar area to onViewClick. unbind clears both fields and the click listener before the base
 * binding cleans up its own views.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class OrderManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderManageActivity target;

  private View leftButtonView;

  @UiThread
  public OrderManageActivity_ViewBinding(final OrderManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.orderCenterTabs = Utils.findRequiredViewAsType(source, R.id.order_center_tabs, "field 'orderCenterTabs'", TabLayout.class);
    target.orderFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.order_fragment_viewpager, "field 'orderFragmentViewpager'", ViewPager.class);
    // The left area is bound only for its click and is kept in no activity field; the lookup still
    // throws if the layout lacks rl_left.
    View view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClick'");
    leftButtonView = view;
    // The debouncing listener stops a fast double tap from navigating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderManageActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCenterTabs = null;
    target.orderFragmentViewpager = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;

    super.unbind();
  }
}
