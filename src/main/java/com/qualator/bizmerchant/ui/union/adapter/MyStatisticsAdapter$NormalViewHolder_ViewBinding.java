/*
 * Attaches the ten views of a per-store statistics row to MyStatisticsAdapter.NormalViewHolder and
 * detaches them again. The constructor resolves each id in the source view, checks the view's
 * class and assigns the holder field. unbind clears its own reference before nulling each field.
 * Only the first call succeeds; any later call throws IllegalStateException.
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

public class MyStatisticsAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null means unbind has not yet run.
   */
  private MyStatisticsAdapter.NormalViewHolder target;

  @UiThread
  public MyStatisticsAdapter$NormalViewHolder_ViewBinding(MyStatisticsAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the inflated
    // normal row or its view has another class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvRebateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'tvRebateMoney'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStatisticsAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even before the fields are
    // reset.
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvData = null;
    target.tvRebate = null;
    target.tvIndustry = null;
    target.tvDistance = null;
    target.tvTotal = null;
    target.tvRebateMoney = null;
    target.tvReceive = null;
    target.tvVerification = null;
  }
}
