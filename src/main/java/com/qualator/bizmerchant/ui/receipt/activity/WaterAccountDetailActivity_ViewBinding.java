/*
 * Binds WaterAccountDetailActivity's eight views by id into its fields and attaches a debounced
 * click listener to the print button, which calls the activity's no-argument onViewClicked. The
 * button view is kept in a field so unbind can detach its listener. unbind can run only once: it
 * nulls every field, removes the listener and ends with the base unbind.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class WaterAccountDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaterAccountDetailActivity target;

  private View viewBtnPrinter;

  @UiThread
  public WaterAccountDetailActivity_ViewBinding(final WaterAccountDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    // The button is not stored on the activity and is used only as a click target.
    view = Utils.findRequiredView(source, R.id.btn_printer, "method 'onViewClicked'");
    viewBtnPrinter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is dropped because this onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaterAccountDetailActivity target = this.target;
    // Guards against a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTime = null;
    target.tvWay = null;
    target.tvPayNumber = null;
    target.tvNumber = null;
    target.tvStatus = null;
    target.ivImage = null;
    target.tvNumber2 = null;

    // The listener is removed before the reference is dropped, so the button stops pointing at the
    // activity.
    viewBtnPrinter.setOnClickListener(null);
    viewBtnPrinter = null;

    // The base binding is unbound after this class's own fields are cleared.
    super.unbind();
  }
}
