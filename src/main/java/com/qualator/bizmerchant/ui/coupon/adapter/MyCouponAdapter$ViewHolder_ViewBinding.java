/*
 * Binds the eight row views of MyCouponAdapter.ViewHolder. The constructor finds each view by id
 * in the row, checks its class and stores it in the holder field. unbind clears the same fields so
 * the holder no longer refers to the row. A missing or wrongly typed view throws with the quoted
 * field description, and a second unbind throws as well.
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

public class MyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor. unbind nulls it and treats null as already unbound.
   */
  private MyCouponAdapter.ViewHolder holder;

  @UiThread
  public MyCouponAdapter$ViewHolder_ViewBinding(MyCouponAdapter.ViewHolder target, View source) {
    this.holder = target;

    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.ibnDelete = Utils.findRequiredViewAsType(source, R.id.ibn_delete, "field 'ibnDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Must reset exactly the fields the constructor assigned.
    target.llImage = null;
    target.tvType = null;
    target.tvCondition = null;
    target.tvAccount = null;
    target.tvUser = null;
    target.tvDate = null;
    target.tvUse = null;
    target.ibnDelete = null;
  }
}
