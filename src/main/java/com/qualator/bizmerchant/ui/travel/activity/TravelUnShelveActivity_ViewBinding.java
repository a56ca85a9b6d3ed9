/*
 * Binds and releases TravelUnShelveActivity's empty-state layout and its list. The constructor
 * assigns both views by id after the base binding. unbind clears them once and then calls the base
 * unbind.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class TravelUnShelveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TravelUnShelveActivity activity;

  @UiThread
  public TravelUnShelveActivity_ViewBinding(TravelUnShelveActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TravelUnShelveActivity target = activity;
    // Throws on a second call, because activity is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.rlView = null;
    // Both fields set in the constructor are cleared here, so no view outlives the binding.
    target.recyclerView = null;

    super.unbind();
  }
}
