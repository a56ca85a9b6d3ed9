/*
 * Binds StaffDetailsActivity's six detail text views and its delete button to a given root view,
 * and releases them in unbind. Each lookup is required and typed, so a missing or wrongly typed
 * view throws while the binding is being built. The delete button's DebouncingOnClickListener
 * calls the target's no-argument onViewClicked and ignores the clicked view.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class StaffDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StaffDetailsActivity target;

  /**
   * Kept only so that unbind can clear the button's listener.
   */
  private View viewBtnDelete;

  @UiThread
  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    viewBtnDelete = view;
    // Debouncing drops rapid repeat taps, so a single burst of taps opens the confirmation dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the view fields can still be
    // nulled after the guard.
    StaffDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAccount = null;
    target.tvMobile = null;
    target.tvData = null;
    target.tvPosition = null;
    target.tvPost = null;

    // The listener is removed before the reference is dropped, so the button no longer refers back
    // to the activity.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;

    super.unbind();
  }
}
