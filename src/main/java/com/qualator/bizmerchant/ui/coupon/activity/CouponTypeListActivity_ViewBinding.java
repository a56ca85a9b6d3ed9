/*
 * Binds the pull-to-load list into recyclerView and routes clicks on the toolbar's right text view
 * to onViewClick. It keeps that view in a field so unbind can detach its listener after clearing
 * the activity's field.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CouponTypeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponTypeListActivity target;

  private View viewTbTvRight;

  @UiThread
  public CouponTypeListActivity_ViewBinding(CouponTypeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClick'");
    viewTbTvRight = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while the previous one
    // is still pending, so a quick double tap on confirm calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listener drops its captured reference to the activity.
    viewTbTvRight.setOnClickListener(null);
    viewTbTvRight = null;

    super.unbind();
  }
}
