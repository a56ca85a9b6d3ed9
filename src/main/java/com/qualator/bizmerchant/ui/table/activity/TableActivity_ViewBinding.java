/*
 * Connects TableActivity to its layout. The constructor finds the tab strip and pager and writes
 * them into the activity's fields. It also puts click listeners on both toolbar buttons, and each
 * listener forwards to onViewClick. unbind undoes all of this and may run only once per binding.
 */
package com.qualator.bizmerchant.ui.table.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class TableActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TableActivity target;

  /**
   * Held only so that unbind can remove the click listeners again.
   */
  private View tbIbRightView;

  private View tbIbLeftView;

  @UiThread
  public TableActivity_ViewBinding(final TableActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.orderCenterTabs = Utils.findRequiredViewAsType(source, R.id.order_center_tabs, "field 'orderCenterTabs'", TabLayout.class);
    target.orderFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.order_fragment_viewpager, "field 'orderFragmentViewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tb_ib_right, "method 'onViewClick'");
    tbIbRightView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_ib_left, "method 'onViewClick'");
    tbIbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TableActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCenterTabs = null;
    target.orderFragmentViewpager = null;

    tbIbRightView.setOnClickListener(null);
    tbIbRightView = null;
    tbIbLeftView.setOnClickListener(null);
    tbIbLeftView = null;

    // The base binding clears its own fields after this class has cleared the ones it set.
    super.unbind();
  }
}
