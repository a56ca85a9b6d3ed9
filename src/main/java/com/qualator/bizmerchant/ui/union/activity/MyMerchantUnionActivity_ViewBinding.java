/*
 * Binds MyMerchantUnionActivity's swipe layout, placeholder view and load-more RecyclerView, and
 * sends clicks on rl_left to onViewClick. unbind sets all three fields back to null; the
 * activity's onRefreshData checks recyclerView for null for this reason.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class MyMerchantUnionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMerchantUnionActivity target;

  private View rlLeftView;

  @UiThread
  public MyMerchantUnionActivity_ViewBinding(MyMerchantUnionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups fail, with the quoted field name in the error, if an id is missing or
    // the view has another type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClick'");
    rlLeftView = view;
    // The debouncing listener ignores repeat clicks that come before the current one has been
    // re-enabled, so onViewClick runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyMerchantUnionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound views are null, and callbacks that check for that return
    // early.
    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;

    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    super.unbind();
  }
}
