/*
 * Binds CouponListActivity's empty-state layout, SwipeRefreshLayout and PullLoadMoreRecyclerView
 * by id, and sets them to null in unbind. The null recyclerView left after unbind is what the
 * activity's checks in onObjectReceived and onStringReceived test for.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CouponListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponListActivity target;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponListActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlView = null;
    target.refresh = null;
    target.recyclerView = null;

    super.unbind();
  }
}
