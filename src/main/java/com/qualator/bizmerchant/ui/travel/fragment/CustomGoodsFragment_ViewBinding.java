/*
 * Binds the empty-text, recycler and refresh views of CustomGoodsFragment's layout into its
 * fields, and nulls them on unbind.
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

public class CustomGoodsFragment_ViewBinding implements Unbinder {
  private CustomGoodsFragment target;

  @UiThread
  public CustomGoodsFragment_ViewBinding(CustomGoodsFragment target, View source) {
    // The target is kept so that unbind can clear the same fragment's fields.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another type.
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomGoodsFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
