/*
 * Binds AddBankCardActivity's four input views and its submit button from a layout root, after the
 * base class has bound the shared views, and undoes all of it in unbind. The submit button reaches
 * onViewClicked through a debouncing listener, and unbind may be called only once.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AddBankCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddBankCardActivity target;

  private View viewSubmit;

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the message names the field.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", TextView.class);
    target.etBankMobile = Utils.findRequiredViewAsType(source, R.id.et_bank_mobile, "field 'etBankMobile'", EditText.class);
    viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst triggers a single
    // submit.
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of clearing
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankName = null;
    target.etBankNum = null;
    target.etBank = null;
    target.etBankMobile = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    super.unbind();
  }
}
