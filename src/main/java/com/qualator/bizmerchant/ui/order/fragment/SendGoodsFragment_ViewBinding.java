/*
 * Binds three views of a SendGoodsFragment's layout to its fields and clears them later. The
 * constructor finds refresh, rlView and recyclerView in the given root view; each lookup is
 * required and type-checked, so a missing id or a wrong view type throws. unbind nulls the same
 * three fields, and it works only once.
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

public class SendGoodsFragment_ViewBinding implements Unbinder {
  private SendGoodsFragment target;

  @UiThread
  public SendGoodsFragment_ViewBinding(SendGoodsFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGoodsFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails with
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;
  }
}
