/*
 * Binds the three views of ReceiveApplyFragment's layout to its fields by resource id, and sets
 * those fields back to null on unbind.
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

public class ReceiveApplyFragment_ViewBinding implements Unbinder {
  private ReceiveApplyFragment target;

  @UiThread
  public ReceiveApplyFragment_ViewBinding(ReceiveApplyFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has another type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.rvReceive = Utils.findRequiredViewAsType(source, R.id.rv_receive_apply, "field 'rvReceive'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveApplyFragment target = this.target;
    // A second unbind throws instead of clearing twice. The target reference is dropped before its
    // fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.rvReceive = null;
  }
}
