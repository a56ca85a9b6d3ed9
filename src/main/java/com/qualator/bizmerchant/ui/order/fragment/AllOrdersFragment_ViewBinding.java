/*
 * Binds AllOrdersFragment's three view fields from the inflated layout and clears them on unbind.
 * findRequiredViewAsType throws if an id is missing or the view has a different type. unbind sets
 * the fields to null, which is why the fragment checks rvOrderManage for null before it uses a
 * late result.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class AllOrdersFragment_ViewBinding implements Unbinder {
  private AllOrdersFragment target;

  @UiThread
  public AllOrdersFragment_ViewBinding(AllOrdersFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.rvOrderManage = Utils.findRequiredViewAsType(source, R.id.rv_order_manage, "field 'rvOrderManage'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersFragment target = this.target;
    // target is set to null first, so a second unbind is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.rvOrderManage = null;
  }
}
