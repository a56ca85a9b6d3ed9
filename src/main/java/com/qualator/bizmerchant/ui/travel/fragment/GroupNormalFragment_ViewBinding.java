/*
 * Binds GroupNormalFragment's four view fields to views found by id in the given layout, and
 * clears them again on unbind.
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

public class GroupNormalFragment_ViewBinding implements Unbinder {
  private GroupNormalFragment target;

  @UiThread
  public GroupNormalFragment_ViewBinding(GroupNormalFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted string
    // names the field in that error.
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'rvClassify'", RecyclerView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNormalFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice. The fields are
    // then nulled so the fragment keeps no views after its view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassify = null;
    target.tvView = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
