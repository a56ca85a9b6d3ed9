/*
 * Binds RefundActivity's two panels and gives btn_confirm, confirm and rl_left one debouncing
 * listener each. All three listeners forward to onViewClicked, which tells them apart by view id.
 * unbind clears the panel fields, detaches the three listeners and then calls the base unbind; a
 * second call throws because target is already null.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class RefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefundActivity target;

  private View btnConfirmView;

  private View confirmView;

  private View rlLeftView;

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // This view is bound only for its click and has no field on the activity, so it is kept here
    // solely to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails at once instead of touching views
    // that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRefund = null;
    target.llCheck = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    super.unbind();
  }
}
