/*
 * Connects UnDemandFragment's refresh layout, list and empty-state text to views found by id in
 * the inflated layout, and clears them again. The constructor must run before the fragment uses
 * those fields, and unbind works once per binding.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class UnDemandFragment_ViewBinding implements Unbinder {
  private UnDemandFragment target;

  @UiThread
  public UnDemandFragment_ViewBinding(UnDemandFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong class fails at once with an error naming the field,
    // instead of leaving it null.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnDemandFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.tvView = null;
  }
}
