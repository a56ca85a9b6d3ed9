/*
 * Binds PermissionActivity's recycler view and confirm button to a given root view, and releases
 * both in unbind. The confirm button gets a DebouncingOnClickListener that forwards to
 * onViewClick. The button is kept in a field only so that unbind can clear its listener.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class PermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PermissionActivity target;

  private View viewBtnConfirm;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view id makes this lookup throw, instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // unbind may run only once; target is cleared so that a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    super.unbind();
  }
}
