/*
 * Binds a DeleteActivity's result text view and confirm button to a layout root and routes confirm
 * clicks to onViewClick. unbind undoes all of it and may run at most once.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class DeleteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeleteActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View confirmView;

  @UiThread
  public DeleteActivity_ViewBinding(final DeleteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvAuthResult = Utils.findRequiredViewAsType(source, R.id.tv_authResult, "field 'tvAuthResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthResult = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
