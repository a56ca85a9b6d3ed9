/*
 * Fills the seven view fields of a PeerAdapter.ViewHolder from a peer row view. Each field comes
 * from a required lookup that throws if the id is missing or the view has another class. unbind
 * forgets the holder first and then nulls every field. It may be called only once; after that, the
 * target is gone and a further call throws.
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

public class PeerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the same holder. It is null once unbind has run.
   */
  private PeerAdapter.ViewHolder target;

  @UiThread
  public PeerAdapter$ViewHolder_ViewBinding(PeerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPeerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_peer_avatar, "field 'ivPeerAvatar'", ImageView.class);
    target.tvPeerName = Utils.findRequiredViewAsType(source, R.id.tv_peer_name, "field 'tvPeerName'", TextView.class);
    target.tvPeerDistance = Utils.findRequiredViewAsType(source, R.id.tv_peer_distance, "field 'tvPeerDistance'", TextView.class);
    target.tvPeerRebate = Utils.findRequiredViewAsType(source, R.id.tv_peer_rebate, "field 'tvPeerRebate'", TextView.class);
    target.tvPeerAdd = Utils.findRequiredViewAsType(source, R.id.tv_peer_add, "field 'tvPeerAdd'", TextView.class);
    // The field name and the resource id differ in case, so the id has to be looked up under its
    // own spelling.
    target.tvPeerApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_peer_applyNum, "field 'tvPeerApplyNum'", TextView.class);
    target.tvPeerDate = Utils.findRequiredViewAsType(source, R.id.tv_peer_date, "field 'tvPeerDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerAdapter.ViewHolder target = this.target;
    // A null here means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPeerAvatar = null;
    target.tvPeerName = null;
    target.tvPeerDistance = null;
    target.tvPeerRebate = null;
    target.tvPeerAdd = null;
    target.tvPeerApplyNum = null;
    target.tvPeerDate = null;
  }
}
