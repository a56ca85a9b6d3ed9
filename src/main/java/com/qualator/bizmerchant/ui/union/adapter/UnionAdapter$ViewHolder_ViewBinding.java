/*
 * Connects a UnionAdapter.ViewHolder to the views of its row layout and later releases them. The
 * constructor looks up each view by id and stores it in the holder's matching field. unbind clears
 * those fields and the stored holder, so it can run only once per binding.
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

public class UnionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind.
     */
    private UnionAdapter.ViewHolder target;

    @UiThread
    public UnionAdapter$ViewHolder_ViewBinding(UnionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class, and the quoted text names the field in that error.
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
        UnionAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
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
