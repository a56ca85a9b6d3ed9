/*
 * Finds the activity's refresh layout, empty-state view and list in source by id and stores them
 * in its fields, after the base binding runs. unbind clears those fields and then the base ones.
 * It works only once: a second call finds target already null and throws IllegalStateException.
 */
package com.qualator.bizmerchant.ui.statistics;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class OrderBillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderBillActivity target;

  @UiThread
  public OrderBillActivity_ViewBinding(OrderBillActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup is required; a missing view or one of another type makes it throw, with the
    // quoted field name in the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
