/*
 * Finds the nine views of a demand row by id and assigns them to the fields of a
 * DemandManageAdapter_.ViewHolder, then nulls them again in unbind. The constructor runs on the UI
 * thread with the inflated row as source, and unbind may only be called once.
 */
package com.qualator.bizmerchant.ui.travel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class DemandManageAdapter_$ViewHolder_ViewBinding implements Unbinder {
  private DemandManageAdapter_.ViewHolder target;

  @UiThread
  public DemandManageAdapter_$ViewHolder_ViewBinding(DemandManageAdapter_.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The action button is bound as a TextView, so the layout view with this id must be a TextView
    // or a subclass of it.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandManageAdapter_.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views.
    target.tvType = null;
    target.tvOrder = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvChange = null;
    target.llChange = null;
    target.tvDate = null;
    target.button = null;
    target.rlButton = null;
  }
}
