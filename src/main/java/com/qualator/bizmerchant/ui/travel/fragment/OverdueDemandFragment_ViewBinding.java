/*
 * Looks up OverdueDemandFragment's refresh layout, list and empty-state text by id, and sets the
 * three fields back to null on unbind.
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

public class OverdueDemandFragment_ViewBinding implements Unbinder {
  private OverdueDemandFragment target;

  @UiThread
  public OverdueDemandFragment_ViewBinding(OverdueDemandFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has the wrong
    // class.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverdueDemandFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails fast. Afterwards the
    // fragment's view fields are null, so code that runs later must not use them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.tvView = null;
  }
}
