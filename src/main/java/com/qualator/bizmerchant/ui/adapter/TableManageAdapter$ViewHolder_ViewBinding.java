/*
 * Wires each view field of a TableManageAdapter.ViewHolder to the matching view in the row layout,
 * and clears those fields again on unbind. The constructor looks up every id under source and
 * fails with an exception naming the field if a view is absent or has the wrong type. unbind may
 * run only once.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class TableManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private TableManageAdapter.ViewHolder target;

  @UiThread
  public TableManageAdapter$ViewHolder_ViewBinding(TableManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableManageAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvName = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.tvUsed = null;
    target.tvDetail = null;
  }
}
