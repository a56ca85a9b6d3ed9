/*
 * Connects the ten views of a sent-application row to the fields of MySendUnionAdapter.ViewHolder
 * and releases them again. The constructor finds each view in the source layout by id, checks its
 * class and stores it on the holder. unbind drops the holder reference first and then nulls every
 * field. A second unbind call finds the reference already null and throws.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySendUnionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private MySendUnionAdapter.ViewHolder target;

  @UiThread
  public MySendUnionAdapter$ViewHolder_ViewBinding(MySendUnionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw an exception that names the
    // field, so the row layout must contain all ten ids.
    target.ivApplyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_apply_avatar, "field 'ivApplyAvatar'", CircleImageView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyDistance = Utils.findRequiredViewAsType(source, R.id.tv_apply_distance, "field 'tvApplyDistance'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvApplyRebate = Utils.findRequiredViewAsType(source, R.id.tv_apply_rebate, "field 'tvApplyRebate'", TextView.class);
    target.tvDissolve = Utils.findRequiredViewAsType(source, R.id.tv_dissolve, "field 'tvDissolve'", TextView.class);
    target.tvPeerAdd = Utils.findRequiredViewAsType(source, R.id.tv_peer_add, "field 'tvPeerAdd'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    // llView is looked up as a LinearLayout; the adapter hides it on every bind.
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendUnionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApplyAvatar = null;
    target.tvApplyName = null;
    target.tvApplyDistance = null;
    target.tvRebate = null;
    target.tvApplyRebate = null;
    target.tvDissolve = null;
    target.tvPeerAdd = null;
    target.tvAgree = null;
    target.tvApplyDate = null;
    target.llView = null;
  }
}
