/*
 * Connects a UnionDetailAdapter.ViewHolder to the avatar and five text views of its row, and
 * releases them later. The constructor finds each view by id with a required, type-checked lookup
 * and stores it in the holder. unbind drops the holder reference and nulls the same fields.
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

public class UnionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null once unbound.
     */
    private UnionDetailAdapter.ViewHolder target;

    @UiThread
    public UnionDetailAdapter$ViewHolder_ViewBinding(UnionDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the field from
        // the quoted text.
        target.ivListAvatar = Utils.findRequiredViewAsType(source, R.id.iv_list_avatar, "field 'ivListAvatar'", CircleImageView.class);
        target.tvListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tvListName'", TextView.class);
        target.tvListDistance = Utils.findRequiredViewAsType(source, R.id.tv_list_distance, "field 'tvListDistance'", TextView.class);
        target.tvListRebate = Utils.findRequiredViewAsType(source, R.id.tv_list_rebate, "field 'tvListRebate'", TextView.class);
        target.tvListDate = Utils.findRequiredViewAsType(source, R.id.tv_list_date, "field 'tvListDate'", TextView.class);
        target.tvUnion = Utils.findRequiredViewAsType(source, R.id.tv_union, "field 'tvUnion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnionDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw.
        this.target = null;

        target.ivListAvatar = null;
        target.tvListName = null;
        target.tvListDistance = null;
        target.tvListRebate = null;
        target.tvListDate = null;
        target.tvUnion = null;
    }
}
