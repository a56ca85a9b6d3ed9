/*
 * Wires UnShelveActivity's views: after binding the base class, the constructor fills rlView and
 * recyclerView and sends clicks on the left toolbar area to onViewClick through a debouncing
 * listener. unbind clears these, then unbinds the base.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class UnShelveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UnShelveActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View rlLeftView;

  @UiThread
  public UnShelveActivity_ViewBinding(final UnShelveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or the view has another type.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClick'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnShelveActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlView = null;
    target.recyclerView = null;

    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    super.unbind();
  }
}
