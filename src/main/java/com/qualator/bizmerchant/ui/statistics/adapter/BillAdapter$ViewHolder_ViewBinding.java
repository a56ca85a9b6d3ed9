/*
 * Binds the five child views of a bill row into the fields of a BillAdapter row holder, and clears
 * them again on unbind, which may run only once.
 */
package com.qualator.bizmerchant.ui.statistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null afterwards means unbind has already run.
   */
  private BillAdapter.ViewHolder holder;

  @UiThread
  public BillAdapter$ViewHolder_ViewBinding(BillAdapter.ViewHolder holder, View view) {
    this.holder = holder;
    // Each lookup is required: a missing id or a view of the wrong type fails here instead of
    // leaving a null field.
    holder.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvData = Utils.findRequiredViewAsType(view, R.id.tv_data, "field 'tvData'", TextView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    holder.tvMode = Utils.findRequiredViewAsType(view, R.id.tv_mode, "field 'tvMode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvName = null;
    holder.tvData = null;
    holder.tvMoney = null;
    holder.tvMode = null;
  }
}
