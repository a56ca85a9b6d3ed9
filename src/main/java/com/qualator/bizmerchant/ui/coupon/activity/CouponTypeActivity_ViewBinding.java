/*
 * Finds the activity's RecyclerView by id and assigns it to mRecyclerView, throwing if it is
 * absent or not a RecyclerView, and sets the field to null on unbind.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class CouponTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponTypeActivity target;

  @UiThread
  public CouponTypeActivity_ViewBinding(CouponTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponTypeActivity target = this.target;
    // The first call clears the stored target, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
