/*
 * ButterKnife binding that assigns the activity's three EditText fields and sends confirm-button
 * clicks to the no-argument onViewClicked. unbind clears those fields, detaches the button
 * listener and then unbinds the base, and it may run only once.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AlipayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlipayActivity target;

  private View confirmView;

  @UiThread
  public AlipayActivity_ViewBinding(AlipayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    View view;
    // btn_confirm is bound only for its click. It is kept in confirmView so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlipayActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etAlipay = null;
    target.etAccount = null;

    // Detaching the listener releases the anonymous handler's hold on the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
