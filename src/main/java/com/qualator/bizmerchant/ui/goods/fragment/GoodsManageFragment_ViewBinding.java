/*
 * ButterKnife binding that fills the fragment's recyclerView field from an inflated view and
 * clears it again on unbind. The constructor must run before the field is used, and unbind may run
 * only once.
 */
package com.qualator.bizmerchant.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class GoodsManageFragment_ViewBinding implements Unbinder {
  private GoodsManageFragment target;

  @UiThread
  public GoodsManageFragment_ViewBinding(GoodsManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.recyclerView is missing from source or is not a
    // RecyclerView, so a layout mismatch fails here at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageFragment target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
