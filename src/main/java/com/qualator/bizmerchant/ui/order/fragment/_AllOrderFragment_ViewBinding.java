/*
 * Connects an _AllOrderFragment to the refresh layout, the empty-state tvView and the RecyclerView
 * in its inflated layout, and disconnects them in unbind. Every lookup is required, so the layout
 * must hold all three ids with matching types.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class _AllOrderFragment_ViewBinding implements Unbinder {
  private _AllOrderFragment target;

  @UiThread
  public _AllOrderFragment_ViewBinding(_AllOrderFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    _AllOrderFragment target = this.target;
    // target is nulled before the fields, so a second unbind call sees null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.tvView = null;
    target.recyclerView = null;
  }
}
