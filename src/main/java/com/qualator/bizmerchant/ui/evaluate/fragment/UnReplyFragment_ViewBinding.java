/*
 * Binds and unbinds UnReplyFragment's three view fields. The constructor looks each one up by id
 * under the given root view. unbind nulls them, which is what makes the fragment's recyclerView
 * null checks skip work once the view is gone.
 */
package com.qualator.bizmerchant.ui.evaluate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class UnReplyFragment_ViewBinding implements Unbinder {
  private UnReplyFragment target;

  @UiThread
  public UnReplyFragment_ViewBinding(UnReplyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view found is not of
    // the requested type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnReplyFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;
  }
}
