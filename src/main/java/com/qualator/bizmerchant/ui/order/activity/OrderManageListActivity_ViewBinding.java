/*
 * Attaches the two views of the order list screen to the activity and removes them again. The
 * constructor first runs the base binding, then looks up switcherContainer and recyclerView by id
 * in the source view. unbind clears them before handing off to the base unbind.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class OrderManageListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderManageListActivity target;

  @UiThread
  public OrderManageListActivity_ViewBinding(OrderManageListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.switcherContainer = Utils.findRequiredViewAsType(source, R.id.switcher_container, "field 'switcherContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderManageListActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switcherContainer = null;
    target.recyclerView = null;

    // The base unbind runs last, after this class's own fields are nulled.
    super.unbind();
  }
}
