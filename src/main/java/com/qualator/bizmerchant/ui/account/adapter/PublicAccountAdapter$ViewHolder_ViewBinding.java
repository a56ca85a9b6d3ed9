/*
 * Connects the tvTitle field of a PublicAccountAdapter view holder to its view with Butter Knife.
 * The constructor finds the required tv_title TextView in the source view, and unbind clears that
 * field once.
 */
package com.qualator.bizmerchant.ui.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class PublicAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicAccountAdapter.ViewHolder target;

  @UiThread
  public PublicAccountAdapter$ViewHolder_ViewBinding(PublicAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This lookup is required, so each row layout must contain a TextView with the id tv_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PublicAccountAdapter.ViewHolder target = this.target;
    // A second unbind is refused, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
