/*
 * Binds MyApplyUnionActivity's TabLayout and ViewPager fields and sends clicks on rl_left to its
 * onVIewClick method. unbind clears those fields and the listener, and then the base binding is
 * unbound.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class MyApplyUnionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyApplyUnionActivity target;

  private View rlLeftView;

  @UiThread
  public MyApplyUnionActivity_ViewBinding(MyApplyUnionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type; the quoted text names
    // the field or method in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onVIewClick'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVIewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyApplyUnionActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    super.unbind();
  }
}
