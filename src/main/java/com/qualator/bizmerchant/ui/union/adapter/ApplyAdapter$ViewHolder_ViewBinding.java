/*
 * Connects the eight view fields of an ApplyAdapter.ViewHolder to views in the row layout, and
 * later releases them. The constructor looks up each id in the source view and assigns the view to
 * the holder. unbind drops the stored holder first and then nulls every field, so a binding can be
 * released only once.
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

public class ApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is absent or its view is not the requested class, and
   * the quoted field name goes into that error message. tvData is filled from R.id.tv_data.
   */
  @UiThread
  public ApplyAdapter$ViewHolder_ViewBinding(ApplyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAdapter.ViewHolder target = this.target;
    // Reading and nulling target before the fields makes a second unbind fail with
    // IllegalStateException instead of repeating. Subclasses that override this must call it, as
    // @CallSuper marks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvRebate = null;
    target.tvIndustry = null;
    target.tvDistance = null;
    target.tvData = null;
    target.tvStatus = null;
    target.tvStatusContent = null;
  }
}
