/*
 * Fills UseFragment's three view fields from an inflated layout and empties them later. The
 * constructor resolves each required view by id and class within source. unbind nulls the fields
 * and forgets the target, so a binding can be unbound just once.
 */
package com.qualator.bizmerchant.ui.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class UseFragment_ViewBinding implements Unbinder {
  private UseFragment target;

  @UiThread
  public UseFragment_ViewBinding(UseFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the stated class; the quoted
    // field name appears in the error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseFragment target = this.target;
    // target was cleared by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null; its reply handlers check recyclerView for
    // this.
    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;
  }
}
