/*
 * Binds the one add-coupon ImageView of a CouponTypeAdapter row into its holder and clears it
 * again on unbind. Binding fails if the id is missing or the view is not an ImageView, and a
 * second unbind throws.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class CouponTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private CouponTypeAdapter.ViewHolder holder;

  @UiThread
  public CouponTypeAdapter$ViewHolder_ViewBinding(CouponTypeAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.ivAddCoupon = Utils.findRequiredViewAsType(source, R.id.iv_add_coupon, "field 'ivAddCoupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponTypeAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.ivAddCoupon = null;
  }
}
