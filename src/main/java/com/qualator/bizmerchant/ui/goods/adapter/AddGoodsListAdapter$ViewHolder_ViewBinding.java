/*
 * Wires the single name text view of an AddGoodsListAdapter row into its holder, and releases it
 * again. The constructor fills the field from the row view, and unbind empties it; each binding
 * may be unbound only once.
 */
package com.qualator.bizmerchant.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class AddGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGoodsListAdapter.ViewHolder holder;

  @UiThread
  public AddGoodsListAdapter$ViewHolder_ViewBinding(AddGoodsListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsListAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already nulled and throws rather than silently doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvName = null;
  }
}
