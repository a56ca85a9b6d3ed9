/*
 * Connects StaffManageActivity's layout to its fields and click handler. After the base class has
 * bound its own views, the constructor looks up rlView and recyclerView, then puts a debouncing
 * click listener on tb_ib_right and one on rl_left, both calling onViewClick. unbind clears all of
 * this and then the base bindings.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class StaffManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StaffManageActivity target;

  private View viewTbIbRight;
  private View viewRlLeft;

  @UiThread
  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the fields must match.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tb_ib_right, "method 'onViewClick'");
    viewTbIbRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClick'");
    viewRlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StaffManageActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlView = null;
    target.recyclerView = null;

    viewTbIbRight.setOnClickListener(null);
    viewTbIbRight = null;
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;

    super.unbind();
  }
}
