/*
 * Binds the coupon list row's views into CouponListRecyclerAdapter.ViewHolder and releases them
 * again. The constructor looks up each view in the inflated row by resource id and stores it in
 * the matching holder field. unbind later clears the same fields so the holder stops referring to
 * the row. ButterKnife.bind in the holder's constructor reaches this class, and unbind may run
 * only once per instance.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class CouponListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind nulls it, using null to detect a
   * repeated call.
   */
  private CouponListRecyclerAdapter.ViewHolder holder;

  @UiThread
  public CouponListRecyclerAdapter$ViewHolder_ViewBinding(CouponListRecyclerAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.tvExPires = Utils.findRequiredViewAsType(source, R.id.tv_expires, "field 'tvExPires'", TextView.class);
    target.ibnDelete = Utils.findRequiredViewAsType(source, R.id.ibn_delete, "field 'ibnDelete'", ImageButton.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListRecyclerAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Clears exactly the fields the constructor set, so adding a binding above means adding its
    // reset here too.
    target.tvUse = null;
    target.tvType = null;
    target.tvCondition = null;
    target.tvAccount = null;
    target.tvUser = null;
    target.tvDate = null;
    target.llData = null;
    target.llImage = null;
    target.tvExPires = null;
    target.ibnDelete = null;
    target.tvStatus = null;
  }
}
