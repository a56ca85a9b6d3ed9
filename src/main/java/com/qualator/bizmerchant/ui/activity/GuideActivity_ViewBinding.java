/*
 * Looks up the guide screen's pager, login image, dot row, highlight dot and dot container in the
 * layout root and assigns them to the GuideActivity fields. Clicks on the login image go to
 * onViewClicked, and unbind clears everything.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity target;

  private View ibLoginView;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the ibLogin field and the click listener, so the same view is cast
    // for the field and kept in ibLoginView for unbind.
    view = Utils.findRequiredView(source, R.id.ib_login, "field 'ibLogin' and method 'onViewClicked'");
    target.ibLogin = Utils.castView(view, R.id.ib_login, "field 'ibLogin'", ImageView.class);
    ibLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.inLl = Utils.findRequiredViewAsType(source, R.id.in_ll, "field 'inLl'", LinearLayout.class);
    target.ivLightDots = Utils.findRequiredViewAsType(source, R.id.iv_light_dots, "field 'ivLightDots'", ImageView.class);
    target.rlDots = Utils.findRequiredViewAsType(source, R.id.rl_dots, "field 'rlDots'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ibLogin = null;
    target.inLl = null;
    target.ivLightDots = null;
    target.rlDots = null;

    // Detaching the listener drops the anonymous class that still references the activity.
    ibLoginView.setOnClickListener(null);
    ibLoginView = null;

    super.unbind();
  }
}
