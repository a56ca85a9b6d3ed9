/*
 * Connects a HallAdapter.ViewHolder to the views of one hall_adapter row and releases them again.
 * ButterKnife.bind in the holder's constructor creates this object, so the constructor below fills
 * all seven fields before onBindViewHolder reads them.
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

public class HallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HallAdapter.ViewHolder target;

  /**
   * Each lookup finds the view with that id under source and casts it to the given class. A
   * missing id or a view of another type makes the lookup throw, and the quoted field name appears
   * in the error.
   */
  @UiThread
  public HallAdapter$ViewHolder_ViewBinding(HallAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HallAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind finds null here and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvRebate = null;
    target.tvIndustry = null;
    target.tvDistance = null;
    target.tvScore = null;
    target.tvApply = null;
  }
}
