/*
 * Fills the six view fields of a MyApplyAdapter.ViewHolder from the row view, using one required
 * lookup per id. Each lookup throws if its id is missing or the view is not of the expected class.
 * unbind drops the stored holder first and then nulls every field. It may run only once; a second
 * call throws because the holder is already gone.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class MyApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to reject a second call.
   */
  private MyApplyAdapter.ViewHolder target;

  @UiThread
  public MyApplyAdapter$ViewHolder_ViewBinding(MyApplyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivApplyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_apply_avatar, "field 'ivApplyAvatar'", ImageView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyDistance = Utils.findRequiredViewAsType(source, R.id.tv_apply_distance, "field 'tvApplyDistance'", TextView.class);
    target.tvApplyRebate = Utils.findRequiredViewAsType(source, R.id.tv_apply_rebate, "field 'tvApplyRebate'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyAdapter.ViewHolder target = this.target;
    // A null here means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApplyAvatar = null;
    target.tvApplyName = null;
    target.tvApplyDistance = null;
    target.tvApplyRebate = null;
    target.tvAgree = null;
    target.tvApplyDate = null;
  }
}
