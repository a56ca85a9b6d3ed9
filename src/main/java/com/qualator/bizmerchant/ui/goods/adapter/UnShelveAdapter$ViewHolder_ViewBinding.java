/*
 * Binds all eight views of an UnShelveAdapter row into its holder: image, title, sale count,
 * price, date text and three image buttons. unbind releases them again, and a binding can be
 * unbound only once.
 */
package com.qualator.bizmerchant.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class UnShelveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnShelveAdapter.ViewHolder holder;

  @UiThread
  public UnShelveAdapter$ViewHolder_ViewBinding(UnShelveAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.ibnLoad = Utils.findRequiredViewAsType(source, R.id.ibn_load, "field 'ibnLoad'", ImageButton.class);
    holder.ibnEdit = Utils.findRequiredViewAsType(source, R.id.ibn_edit, "field 'ibnEdit'", ImageButton.class);
    // Unlike the GoodsRightAdapter holder, this one also requires ibn_delete and tv_data, so its
    // row layout must define both ids.
    holder.ibnDelete = Utils.findRequiredViewAsType(source, R.id.ibn_delete, "field 'ibnDelete'", ImageButton.class);
    holder.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnShelveAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the field first marks the binding as released. The local copy is then used to drop
    // each view reference, so the holder no longer keeps the row's views.
    this.holder = null;

    holder.ivImage = null;
    holder.tvTitle = null;
    holder.tvCount = null;
    holder.tvPrice = null;
    holder.ibnLoad = null;
    holder.ibnEdit = null;
    holder.ibnDelete = null;
    holder.tvData = null;
  }
}
