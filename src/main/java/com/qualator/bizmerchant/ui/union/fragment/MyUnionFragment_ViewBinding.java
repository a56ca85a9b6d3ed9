/*
 * Binds the TabLayout and ViewPager of MyUnionFragment by id and clears them on unbind. The
 * constructor runs on the UI thread with the inflated view; a second unbind throws because target
 * is already null.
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

public class MyUnionFragment_ViewBinding implements Unbinder {
  private MyUnionFragment target;

  @UiThread
  public MyUnionFragment_ViewBinding(MyUnionFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.tabMyUnion = Utils.findRequiredViewAsType(source, R.id.tab_my_union, "field 'tabMyUnion'", TabLayout.class);
    target.vpMyUnion = Utils.findRequiredViewAsType(source, R.id.vp_my_union, "field 'vpMyUnion'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMyUnion = null;
    target.vpMyUnion = null;
  }
}
