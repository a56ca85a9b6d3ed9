/*
 * Finds the add-coupon image in a list item and stores it on CouponAdapter's ListViewHolder.
 * unbind clears it again.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class CouponAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ListViewHolder target;

  @UiThread
  public CouponAdapter$ListViewHolder_ViewBinding(CouponAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the imageView field if the item layout has no iv_add_coupon view
    // or it is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_add_coupon, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ListViewHolder target = this.target;
    // target is nulled before the field is cleared, so any later unbind throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
