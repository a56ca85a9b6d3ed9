/*
 * Binds a goods row's image, title, sale count, price and two image buttons into a
 * GoodsRightAdapter holder, and unbind releases them again. Each lookup needs a view with that id
 * and type; otherwise the constructor throws and the row cannot be created.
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

public class GoodsRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsRightAdapter.ViewHolder holder;

  @UiThread
  public GoodsRightAdapter$ViewHolder_ViewBinding(GoodsRightAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Both button fields are typed ImageButton, so the row layout must use that type for ibn_load
    // and ibn_edit.
    holder.ibnLoad = Utils.findRequiredViewAsType(source, R.id.ibn_load, "field 'ibnLoad'", ImageButton.class);
    holder.ibnEdit = Utils.findRequiredViewAsType(source, R.id.ibn_edit, "field 'ibnEdit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is nulled. The rest of the method can still
    // clear the views, while a second unbind sees null and throws.
    GoodsRightAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivImage = null;
    holder.tvTitle = null;
    holder.tvCount = null;
    holder.tvPrice = null;
    holder.ibnLoad = null;
    holder.ibnEdit = null;
  }
}
