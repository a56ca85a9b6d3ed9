/*
 * Binds ScenicActivity's three input fields and confirm button from a source view and routes
 * confirm clicks to onViewClicked; unbind clears those fields and detaches the click listener
 * again.
 */
package com.qualator.bizmerchant.ui.zyb;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class ScenicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScenicActivity target;

  private View viewBtnConfirm;

  @UiThread
  public ScenicActivity_ViewBinding(final ScenicActivity target, View source) {
    // The base binding runs first; each findRequired call then throws, naming the field, if the id
    // is absent or the view has the wrong type.
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    viewBtnConfirm = view;
    // Butter Knife's debouncing listener ignores repeat clicks in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws; removing the click listener
    // stops the button from calling back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCompany = null;
    target.etKey = null;
    target.btnConfirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    super.unbind();
  }
}
