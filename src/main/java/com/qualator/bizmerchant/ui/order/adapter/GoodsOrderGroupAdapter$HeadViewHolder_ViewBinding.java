/*
 * Binds the section-header holder of GoodsOrderGroupAdapter to its title TextView, found by the
 * tv_group_head id in the source view. unbind releases that reference.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class GoodsOrderGroupAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind then finds null and throws IllegalStateException.
   */
  private GoodsOrderGroupAdapter.HeadViewHolder target;

  @UiThread
  public GoodsOrderGroupAdapter$HeadViewHolder_ViewBinding(GoodsOrderGroupAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_group_head, "field 'tvHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderGroupAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
  }
}
