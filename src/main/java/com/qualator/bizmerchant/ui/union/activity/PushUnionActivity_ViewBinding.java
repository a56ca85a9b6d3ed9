/*
 * Connects PushUnionActivity to its layout. The constructor looks up the four input views by id
 * and stores them in the activity's fields. It then gives the rl_down and btn_push views
 * debouncing click listeners that forward to onViewClicked. unbind reverses this: it clears the
 * activity's fields and detaches both listeners before the base class releases its own bindings.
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

public class PushUnionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PushUnionActivity target;

  private View viewBtnPush;

  private View viewRlDown;

  @UiThread
  public PushUnionActivity_ViewBinding(final PushUnionActivity target, View source) {
    // The base binding runs first, so the shared base views are bound before this screen's own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws at once, naming the field, if the layout lacks the id.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRatio = Utils.findRequiredViewAsType(source, R.id.et_ratio, "field 'etRatio'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    // rl_down gets only a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.rl_down, "method 'onViewClicked'");
    viewRlDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_push, "method 'onViewClicked'");
    viewBtnPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PushUnionActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etRatio = null;
    target.etNumber = null;
    target.tvIndustry = null;

    viewRlDown.setOnClickListener(null);
    viewRlDown = null;
    viewBtnPush.setOnClickListener(null);
    viewBtnPush = null;

    super.unbind();
  }
}
