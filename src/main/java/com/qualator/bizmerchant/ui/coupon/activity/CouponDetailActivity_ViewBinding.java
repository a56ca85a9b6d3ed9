/*
 * Binds CouponDetailActivity's three total TextViews by id in the constructor and sets them back
 * to null in unbind. Each step runs after the base binding has set up, or before it clears, the
 * inherited views.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class CouponDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponDetailActivity target;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, and the message names the field.
    target.tvPutTotal = Utils.findRequiredViewAsType(source, R.id.tv_put_total, "field 'tvPutTotal'", TextView.class);
    target.tvDrawTotal = Utils.findRequiredViewAsType(source, R.id.tv_draw_total, "field 'tvDrawTotal'", TextView.class);
    target.tvUseTotal = Utils.findRequiredViewAsType(source, R.id.tv_use_total, "field 'tvUseTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPutTotal = null;
    target.tvDrawTotal = null;
    target.tvUseTotal = null;

    super.unbind();
  }
}
