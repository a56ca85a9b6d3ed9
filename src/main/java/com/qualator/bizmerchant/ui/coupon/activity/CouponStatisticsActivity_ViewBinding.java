/*
 * Looks up the six required text views of CouponStatisticsActivity in the given root view and
 * stores them in the activity's fields, then sets those fields back to null on unbind. The
 * constructor must run once the layout is in place, since each lookup throws if its id is missing
 * or the view is not a TextView.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class CouponStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponStatisticsActivity target;

  @UiThread
  public CouponStatisticsActivity_ViewBinding(CouponStatisticsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvPutTotal = Utils.findRequiredViewAsType(source, R.id.tv_put_total, "field 'tvPutTotal'", TextView.class);
    target.tvDrawTotal = Utils.findRequiredViewAsType(source, R.id.tv_draw_total, "field 'tvDrawTotal'", TextView.class);
    target.tvUseTotal = Utils.findRequiredViewAsType(source, R.id.tv_use_total, "field 'tvUseTotal'", TextView.class);
    target.tvPut = Utils.findRequiredViewAsType(source, R.id.tv_put, "field 'tvPut'", TextView.class);
    target.tvDraw = Utils.findRequiredViewAsType(source, R.id.tv_draw, "field 'tvDraw'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponStatisticsActivity target = this.target;
    // The first call clears the stored target below, so a second unbind throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPutTotal = null;
    target.tvDrawTotal = null;
    target.tvUseTotal = null;
    target.tvPut = null;
    target.tvDraw = null;
    target.tvUse = null;

    // The base binding is unbound last, the reverse of the constructor, where it ran first.
    super.unbind();
  }
}
