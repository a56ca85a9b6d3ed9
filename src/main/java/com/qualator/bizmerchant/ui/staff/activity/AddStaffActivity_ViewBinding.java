/*
 * Attaches AddStaffActivity's view fields and click handling to a given root view, and undoes all
 * of it in unbind. The constructor looks each view up by id through the ButterKnife Utils helpers.
 * The date view, the confirm button and the department row each get a DebouncingOnClickListener
 * that forwards to target.onViewClicked. Those three views are kept in fields so that unbind can
 * remove their listeners.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AddStaffActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddStaffActivity target;

  /**
   * These three views are kept only so that unbind can detach their listeners.
   */
  private View viewLlDepartment;

  private View viewBtnConfirm;

  private View viewTvData;

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.etPost = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etPost'", EditText.class);
    // The date view is both a bound field and a click source, so it is looked up once, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    viewTvData = view;
    // The debouncing listener drops rapid repeat clicks, so quick double taps do not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_department, "method 'onViewClicked'");
    viewLlDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStaffActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etAccount = null;
    target.etMobile = null;
    target.tvDepartment = null;
    target.etPost = null;
    target.tvData = null;

    // Removing the listeners stops them from keeping the activity reachable after unbind.
    viewTvData.setOnClickListener(null);
    viewTvData = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLlDepartment.setOnClickListener(null);
    viewLlDepartment = null;

    super.unbind();
  }
}
