/*
 * Connects the eight view fields of a CreateUnionAdapter.ViewHolder to views in the row layout,
 * and releases them again. The constructor finds each id in the source view and assigns it. unbind
 * first clears the stored holder and then nulls every field, so it can succeed only once per
 * binding.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateUnionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateUnionAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is missing or its view has the wrong class, and it
   * names the quoted field in the message. tvAdd comes from R.id.tv_peer_add, not an id matching
   * its name.
   */
  @UiThread
  public CreateUnionAdapter$ViewHolder_ViewBinding(CreateUnionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivApplyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_apply_avatar, "field 'ivApplyAvatar'", CircleImageView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyDistance = Utils.findRequiredViewAsType(source, R.id.tv_apply_distance, "field 'tvApplyDistance'", TextView.class);
    target.tvApplyRebate = Utils.findRequiredViewAsType(source, R.id.tv_apply_rebate, "field 'tvApplyRebate'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_peer_add, "field 'tvAdd'", TextView.class);
    target.tvDissolve = Utils.findRequiredViewAsType(source, R.id.tv_dissolve, "field 'tvDissolve'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateUnionAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a repeated unbind throws
    // IllegalStateException. @CallSuper requires overriding subclasses to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApplyAvatar = null;
    target.tvApplyName = null;
    target.tvApplyDistance = null;
    target.tvApplyRebate = null;
    target.tvAgree = null;
    target.tvAdd = null;
    target.tvDissolve = null;
    target.tvApplyDate = null;
  }
}
