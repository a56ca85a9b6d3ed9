/*
 * Binds BalanceActivity's balance text and attaches click handlers for the withdraw and bill
 * views. Both handlers call onViewClicked, which tells the views apart by id. The clicked views
 * are kept in fields so unbind can detach their listeners. DebouncingOnClickListener drops a click
 * that follows another too quickly.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class BalanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BalanceActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View viewTvWithdraw;

  private View viewTvBill;

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "method 'onViewClicked'");
    viewTvBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;

    // Removing the listeners stops late clicks from reaching an activity whose bindings are
    // cleared.
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewTvBill.setOnClickListener(null);
    viewTvBill = null;

    super.unbind();
  }
}
