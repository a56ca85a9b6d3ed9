/*
 * ButterKnife view binding for NewOrderActivity: the constructor looks up the swipe layout,
 * placeholder and list by ID and stores them in the activity's fields, failing if one is missing
 * or of the wrong type. unbind nulls the three fields and then runs the base class unbind.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class NewOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOrderActivity target;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target, View source) {
    super(target, source);
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_new_order, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rlView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
