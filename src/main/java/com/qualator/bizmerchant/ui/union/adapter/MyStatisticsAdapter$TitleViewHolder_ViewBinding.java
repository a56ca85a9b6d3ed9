/*
 * Binds the four summary views of the statistics title row to MyStatisticsAdapter.TitleViewHolder
 * and releases them on unbind. Lookups are by id in the source view and throw if a view is absent
 * or of another class. unbind nulls the holder reference and the four fields, and it throws if
 * called again.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class MyStatisticsAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MyStatisticsAdapter.TitleViewHolder target;

  @UiThread
  public MyStatisticsAdapter$TitleViewHolder_ViewBinding(MyStatisticsAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStatisticsAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first lets the null check above reject a repeated unbind.
    this.target = null;

    target.tvTotal = null;
    target.tvRebate = null;
    target.tvReceive = null;
    target.tvVerification = null;
  }
}
