/*
 * Looks up five list-row views inside the given root view and stores each one in the matching
 * field of a UnionListAdapter.ListViewHolder, then clears those fields again on unbind. The
 * constructor and unbind share the single target reference, and a binding can be unbound only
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

public class UnionListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private UnionListAdapter.ListViewHolder target;

  @UiThread
  public UnionListAdapter$ListViewHolder_ViewBinding(UnionListAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.ivListAvatar = Utils.findRequiredViewAsType(source, R.id.iv_list_avatar, "field 'ivListAvatar'", CircleImageView.class);
    target.tvListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tvListName'", TextView.class);
    target.tvListDistance = Utils.findRequiredViewAsType(source, R.id.tv_list_distance, "field 'tvListDistance'", TextView.class);
    target.tvListRebate = Utils.findRequiredViewAsType(source, R.id.tv_list_rebate, "field 'tvListRebate'", TextView.class);
    target.tvListDate = Utils.findRequiredViewAsType(source, R.id.tv_list_date, "field 'tvListDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionListAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.ivListAvatar = null;
    target.tvListName = null;
    target.tvListDistance = null;
    target.tvListRebate = null;
    target.tvListDate = null;
  }
}
