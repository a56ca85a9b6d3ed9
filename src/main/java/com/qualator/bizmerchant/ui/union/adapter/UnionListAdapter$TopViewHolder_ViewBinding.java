/*
 * Fills the seven header views of a UnionListAdapter.TopViewHolder from a root view and empties
 * them again on unbind. The same target reference links construction to unbind. After the first
 * unbind it is null, so a repeated unbind throws IllegalStateException.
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

public class UnionListAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private UnionListAdapter.TopViewHolder target;

  @UiThread
  public UnionListAdapter$TopViewHolder_ViewBinding(UnionListAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field when the layout lacks that id
    // or holds a different view type, so the header layout must contain all seven ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionListAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind reach the null check rather than
    // clear the fields twice.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvRebate = null;
    target.tvDistance = null;
    target.tvNumber = null;
    target.tvCount = null;
    target.tvData = null;
  }
}
