/*
 * Binds CityListActivity.rvCity from the layout root on top of the base bindings and clears it in
 * unbind, which throws IllegalStateException if called a second time.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class CityListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CityListActivity target;

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails during binding if rv_city_list is missing or is not a RecyclerView.
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCity = null;

    super.unbind();
  }
}
