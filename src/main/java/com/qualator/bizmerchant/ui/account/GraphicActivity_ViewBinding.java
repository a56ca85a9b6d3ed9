/*
 * Connects GraphicActivity's refresh, tvView and recyclerView fields to views found by id in a
 * source view, and clears them again on unbind. Each lookup must find a view of the stated type,
 * or it throws an exception naming the field. The base-class views are handled by
 * BaseActivity_ViewBinding through super.
 */
package com.qualator.bizmerchant.ui.account;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class GraphicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GraphicActivity target;

  @UiThread
  public GraphicActivity_ViewBinding(GraphicActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GraphicActivity target = this.target;
    // unbind may run only once, because the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.tvView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
