/*
 * Binds the seven text views of the refund detail screen. The constructor runs the base binding
 * and then looks up each view by id in the source view, failing on the first id that is absent or
 * of the wrong type. unbind nulls the same seven fields and only then calls the base unbind.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class RefundDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefundDetailActivity target;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    // The lookup order does not matter, as each view is found independently by its own id.
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail, "field 'tvRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    // After the first unbind target is null, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the detached views.
    target.tvPrice = null;
    target.tvData = null;
    target.tvName = null;
    target.tvCause = null;
    target.tvRefundCause = null;
    target.tvOrderNo = null;
    target.tvRefund = null;

    super.unbind();
  }
}
