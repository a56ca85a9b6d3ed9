/*
 * Finds the activity's refresh layout, empty-state text and RecyclerView in source by id and
 * assigns them to its fields, after the base binding has run. unbind nulls those fields before
 * calling the base unbind. It may run only once, because a second call sees target already null
 * and throws IllegalStateException.
 */
package com.qualator.bizmerchant.ui.statistics;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class StatisticsBillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StatisticsBillActivity target;

  @UiThread
  public StatisticsBillActivity_ViewBinding(StatisticsBillActivity target, View source) {
    super(target, source);
    this.target = target;

    // Required lookups: a missing view or a mismatched type throws, with the quoted field name in
    // the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticsBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.tvView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
