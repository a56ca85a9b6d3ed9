/*
 * Binds the refresh layout, recycler and empty-text views of AssignDemandFragment's layout into
 * its fields, and clears those fields again when unbound.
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

public class AssignDemandFragment_ViewBinding implements Unbinder {
  private AssignDemandFragment target;

  @UiThread
  public AssignDemandFragment_ViewBinding(AssignDemandFragment target, View source) {
    // The target is kept so that unbind can clear the same fragment's fields later.
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is not in source or the view has a
    // different type, so a layout change fails here, not later.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignDemandFragment target = this.target;
    // Because target is nulled first, a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.tvView = null;
  }
}
