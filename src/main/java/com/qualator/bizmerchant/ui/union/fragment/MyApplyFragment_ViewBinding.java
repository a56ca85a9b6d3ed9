/*
 * Binds MyApplyFragment's tab strip and pager to views of the inflated layout by id, and clears
 * them on unbind. A lookup fails for a missing view or one of another type, and a second unbind
 * throws because the target is already cleared.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class MyApplyFragment_ViewBinding implements Unbinder {
  private MyApplyFragment target;

  @UiThread
  public MyApplyFragment_ViewBinding(MyApplyFragment target, View source) {
    this.target = target;

    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", TabLayout.class);
    target.vpApply = Utils.findRequiredViewAsType(source, R.id.vp_apply, "field 'vpApply'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabApply = null;
    target.vpApply = null;
  }
}
