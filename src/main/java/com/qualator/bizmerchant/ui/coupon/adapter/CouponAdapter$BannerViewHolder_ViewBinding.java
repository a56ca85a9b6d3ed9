/*
 * Binds the banner view of CouponAdapter's BannerViewHolder. The constructor finds R.id.banner in
 * the item view and stores it on the holder, and unbind sets it back to null.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.youth.banner.Banner;

public class CouponAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.BannerViewHolder target;

  @UiThread
  public CouponAdapter$BannerViewHolder_ViewBinding(CouponAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.BannerViewHolder target = this.target;
    // Throws if unbind is called twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
