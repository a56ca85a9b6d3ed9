/*
 * Binds BankCardActivity's bank-card RecyclerView and sends debounced taps on the right toolbar
 * button to onViewClick. It extends the base activity binding, whose constructor runs first.
 * unbind clears this class's field and listener, then calls super.unbind, and it throws if the
 * bindings were already cleared.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class BankCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BankCardActivity target;

  private View viewTbIbRight;

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tb_ib_right, "method 'onViewClick'");
    viewTbIbRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBank = null;

    // Detaching the listener keeps taps from reaching the unbound activity.
    viewTbIbRight.setOnClickListener(null);
    viewTbIbRight = null;

    super.unbind();
  }
}
