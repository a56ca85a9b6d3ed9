/*
 * Binds AccountRecordActivity's views from the inflated layout and wires the toolbar right button
 * to onViewClicked. unbind undoes both and may run only once.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AccountRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountRecordActivity target;

  private View viewTbIbRight;

  @UiThread
  public AccountRecordActivity_ViewBinding(final AccountRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the field in the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tb_ib_right, "method 'onViewClicked'");
    viewTbIbRight = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountRecordActivity target = this.target;
    // A second unbind fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.tvView = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is cleared.
    viewTbIbRight.setOnClickListener(null);
    viewTbIbRight = null;

    super.unbind();
  }
}
