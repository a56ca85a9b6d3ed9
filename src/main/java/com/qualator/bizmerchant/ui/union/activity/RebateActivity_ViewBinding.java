/*
 * Binds RebateActivity's rebate input and fee text to their fields. It routes clicks on btn_save
 * and rl_left to onViewClicked through debouncing listeners, which drop clicks that come in rapid
 * succession. unbind clears those fields and listeners, then lets the base binding release its
 * views.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class RebateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RebateActivity target;

  private View viewBtnSave;

  private View viewRlLeft;

  @UiThread
  public RebateActivity_ViewBinding(final RebateActivity target, View source) {
    // The base bindings are set up before this screen's own views.
    super(target, source);

    this.target = target;

    View view;
    target.etRebate = Utils.findRequiredViewAsType(source, R.id.et_rebate, "field 'etRebate'", EditText.class);
    target.tvRake = Utils.findRequiredViewAsType(source, R.id.tv_rake, "field 'tvRake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_left is wired only for clicks; no field in the activity holds it.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    viewRlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RebateActivity target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRebate = null;
    target.tvRake = null;

    // Listeners are removed so the views stop calling into the released activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;

    super.unbind();
  }
}
