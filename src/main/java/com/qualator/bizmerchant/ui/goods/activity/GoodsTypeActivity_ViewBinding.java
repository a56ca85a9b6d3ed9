/*
 * The constructor calls super and then assigns the category RecyclerView to the activity's
 * recyclerView field. unbind nulls that field and calls super last; calling it a second time
 * throws IllegalStateException.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

/**
 * Binds the category list to GoodsTypeActivity.
 */
public class GoodsTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsTypeActivity target;

  @UiThread
  public GoodsTypeActivity_ViewBinding(final GoodsTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsTypeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
