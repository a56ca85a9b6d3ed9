/*
 * Binds the refresh layout, recycler and empty-text views of CancelDemandFragment's layout into
 * its fields, and nulls them again on unbind.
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

public class CancelDemandFragment_ViewBinding implements Unbinder {
  private CancelDemandFragment target;

  @UiThread
  public CancelDemandFragment_ViewBinding(CancelDemandFragment target, View source) {
    // The target is kept so that unbind can clear the same fragment's fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or has another view type,
    // so a layout mismatch fails at bind time.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelDemandFragment target = this.target;
    // Nulling target before clearing the fields makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.tvView = null;
  }
}
