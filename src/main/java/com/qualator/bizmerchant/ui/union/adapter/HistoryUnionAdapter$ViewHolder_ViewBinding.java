/*
 * Connects a HistoryUnionAdapter.ViewHolder to the eight views of one peer_item row and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor creates this object, so every
 * field is set before onBindViewHolder runs.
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

public class HistoryUnionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryUnionAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the named class. It throws,
   * naming the quoted field, when the id is absent or the view has another type, so a holder never
   * ends up with a null field.
   */
  @UiThread
  public HistoryUnionAdapter$ViewHolder_ViewBinding(HistoryUnionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPeerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_peer_avatar, "field 'ivPeerAvatar'", CircleImageView.class);
    target.tvPeerName = Utils.findRequiredViewAsType(source, R.id.tv_peer_name, "field 'tvPeerName'", TextView.class);
    target.tvPeerDistance = Utils.findRequiredViewAsType(source, R.id.tv_peer_distance, "field 'tvPeerDistance'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvPeerRebate = Utils.findRequiredViewAsType(source, R.id.tv_peer_rebate, "field 'tvPeerRebate'", TextView.class);
    target.tvPeerAdd = Utils.findRequiredViewAsType(source, R.id.tv_peer_add, "field 'tvPeerAdd'", TextView.class);
    target.tvPeerApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_peer_applyNum, "field 'tvPeerApplyNum'", TextView.class);
    target.tvPeerDate = Utils.findRequiredViewAsType(source, R.id.tv_peer_date, "field 'tvPeerDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryUnionAdapter.ViewHolder target = this.target;
    // Nulling the target first means a repeated unbind sees null and throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPeerAvatar = null;
    target.tvPeerName = null;
    target.tvPeerDistance = null;
    target.tvRebate = null;
    target.tvPeerRebate = null;
    target.tvPeerAdd = null;
    target.tvPeerApplyNum = null;
    target.tvPeerDate = null;
  }
}
