/*
 * Binds CancelledOrderFragment's refresh layout, placeholder and list from its inflated layout,
 * and clears them on unbind. findRequiredViewAsType throws if an id is missing or the view has
 * another type. Once unbind has set recyclerView to null, the fragment's null checks drop late
 * results instead of touching a view that is gone.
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

public class CancelledOrderFragment_ViewBinding implements Unbinder {
  private CancelledOrderFragment target;

  @UiThread
  public CancelledOrderFragment_ViewBinding(CancelledOrderFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelledOrderFragment target = this.target;
    // target is set to null before the fields are cleared, so calling unbind twice throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;
  }
}
