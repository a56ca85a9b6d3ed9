/*
 * Binds the message screen's layout container and pull-to-load list into CenterMessageActivity
 * fields, after the base binding has run, and clears both again in unbind before handing back to
 * the base class.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CenterMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CenterMessageActivity target;

  @UiThread
  public CenterMessageActivity_ViewBinding(CenterMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with this field description if the id is absent or the view
    // has another type, so the layout must hold both ids.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CenterMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
