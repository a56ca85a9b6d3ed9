/*
 * Connects ChangePwdActivity's old, new and confirm password fields and its save button to views
 * under a layout root, after the base class bindings, and detaches them in unbind.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePwdActivity target;

  private View viewSave;

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing or wrongly typed view for any of these ids throws during binding, with the field
    // named in the message.
    target.etOldpwd = Utils.findRequiredViewAsType(source, R.id.et_oldpwd, "field 'etOldpwd'", EditText.class);
    target.etNewpwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd, "field 'etNewpwd'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    viewSave = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    // Debouncing keeps a fast double tap on save from submitting the password change twice.
    viewSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldpwd = null;
    target.etNewpwd = null;
    target.etPwd = null;

    viewSave.setOnClickListener(null);
    viewSave = null;

    super.unbind();
  }
}
