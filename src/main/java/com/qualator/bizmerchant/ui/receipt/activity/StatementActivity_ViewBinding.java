/*
 * Assigns StatementActivity's tabLayout and viewPager from the inflated layout and throws
 * IllegalStateException if either id is missing or has the wrong type. unbind nulls both fields
 * before the base unbind runs. No click listeners are bound here.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class StatementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StatementActivity target;

  @UiThread
  public StatementActivity_ViewBinding(StatementActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
