/*
 * Looks up the three views of TableAllFragment's layout by id and stores them in the fragment's
 * fields, and unbind sets those fields back to null. findRequiredViewAsType throws when a view is
 * missing or has another type.
 */
package com.qualator.bizmerchant.ui.table.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TableAllFragment_ViewBinding implements Unbinder {
  private TableAllFragment target;

  @UiThread
  public TableAllFragment_ViewBinding(TableAllFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAllFragment target = this.target;
    // A second unbind throws. After the first, the fragment's view fields are null, and its
    // callbacks check recyclerView for null before using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;
  }
}
