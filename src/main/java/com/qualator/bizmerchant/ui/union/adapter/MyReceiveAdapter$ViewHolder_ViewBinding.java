/*
 * Wires the eight views of a received-union row into the fields of MyReceiveAdapter.ViewHolder and
 * later releases them. The constructor looks up each view in the source layout by id and stores it
 * on the holder. unbind clears the holder reference and then every field, and it may run only
 * once.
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

public class MyReceiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private MyReceiveAdapter.ViewHolder target;

  @UiThread
  public MyReceiveAdapter$ViewHolder_ViewBinding(MyReceiveAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the requested class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDissolve = Utils.findRequiredViewAsType(source, R.id.tv_dissolve, "field 'tvDissolve'", TextView.class);
    target.tvPeerAdd = Utils.findRequiredViewAsType(source, R.id.tv_peer_add, "field 'tvPeerAdd'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReceiveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvDissolve = null;
    target.tvPeerAdd = null;
    target.tvRebate = null;
    target.tvIndustry = null;
    target.tvDistance = null;
    target.tvData = null;
  }
}
