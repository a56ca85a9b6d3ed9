/*
 * Attaches a LeftMenuAdapter.LeftMenuViewHolder to its menu label and item layout, both found by
 * id in the source view. unbind removes both references and the target.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class LeftMenuAdapter$LeftMenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null target means the bindings are gone, and another unbind throws.
   */
  private LeftMenuAdapter.LeftMenuViewHolder target;

  @UiThread
  public LeftMenuAdapter$LeftMenuViewHolder_ViewBinding(LeftMenuAdapter.LeftMenuViewHolder target,
      View source) {
    this.target = target;

    target.menuName = Utils.findRequiredViewAsType(source, R.id.left_menu_textview, "field 'menuName'", TextView.class);
    // menuLayout must be set here, before the holder's constructor goes on to register its click
    // listener on it.
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.left_menu_item, "field 'menuLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftMenuAdapter.LeftMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuName = null;
    target.menuLayout = null;
  }
}
