/*
 * Attaches PictureActivity's three view fields and its btn_add click handler to views looked up by
 * id, and undoes both on unbind. Each lookup throws if the view is missing, with a message naming
 * the field or method. The click is routed through a DebouncingOnClickListener, which drops
 * repeated clicks that arrive in quick succession.
 */
package com.qualator.bizmerchant.ui.account;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class PictureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PictureActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View viewBtnAdd;

  @UiThread
  public PictureActivity_ViewBinding(final PictureActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    // Throws, naming onViewClicked, if the layout has no btn_add view.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PictureActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.tvView = null;

    // Removing the listener stops the button from calling into the unbound activity.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;

    super.unbind();
  }
}
