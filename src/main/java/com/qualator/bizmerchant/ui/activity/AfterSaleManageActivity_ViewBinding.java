/*
 * Binds the after-sale RecyclerView into AfterSaleManageActivity.rvAfterSale after the base
 * bindings, and releases it in unbind; a second unbind throws IllegalStateException.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AfterSaleManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AfterSaleManageActivity target;

  @UiThread
  public AfterSaleManageActivity_ViewBinding(AfterSaleManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks rv_after_sale_manage or that view is not a
    // RecyclerView.
    target.rvAfterSale = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_manage, "field 'rvAfterSale'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAfterSale = null;

    super.unbind();
  }
}
