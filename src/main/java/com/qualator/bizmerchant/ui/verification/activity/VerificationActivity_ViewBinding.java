/*
 * Binds VerificationActivity's views after the base class binding. It looks up etCode and wires
 * both buttons to onViewClicked, keeping the button views so unbind can detach their listeners.
 * unbind reverses this, then lets the base class clear its own bindings.
 */
package com.qualator.bizmerchant.ui.verification.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class VerificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerificationActivity target;

  private View viewBtnVerification;

  private View viewBtnCode;

  @UiThread
  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source view, and the error
    // message names the field or method.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verification, "method 'onViewClicked'");
    viewBtnVerification = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onViewClicked'");
    viewBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;

    viewBtnVerification.setOnClickListener(null);
    viewBtnVerification = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;

    super.unbind();
  }
}
