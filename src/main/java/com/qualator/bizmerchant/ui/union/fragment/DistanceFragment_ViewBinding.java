/*
 * Binds DistanceFragment's three view fields to views of the inflated layout and clears them again
 * on unbind. The constructor looks each view up by id with findRequiredViewAsType, which fails
 * when the view is missing or has another type.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class DistanceFragment_ViewBinding implements Unbinder {
  private DistanceFragment target;

  @UiThread
  public DistanceFragment_ViewBinding(DistanceFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistanceFragment target = this.target;
    // unbind nulls the stored target before clearing the fields, so a second call finds it empty
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;
  }
}
