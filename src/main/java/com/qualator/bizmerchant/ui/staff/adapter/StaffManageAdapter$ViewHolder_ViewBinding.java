/*
 * Fills the six view fields of StaffManageAdapter.ViewHolder from an inflated row and clears them
 * again in unbind. ButterKnife.bind in the holder's constructor creates one of these per holder.
 */
package com.qualator.bizmerchant.ui.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffManageAdapter.ViewHolder target;

  @UiThread
  public StaffManageAdapter$ViewHolder_ViewBinding(StaffManageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the named
    // class, so all six views must exist in the layout.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvPremission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPremission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManageAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvMobile = null;
    target.ivImage = null;
    target.tvPremission = null;
  }
}
