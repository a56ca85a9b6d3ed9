/*
 * Binds MainActivity's view fields to views found by id in source and routes the QR and settings
 * views' clicks to onViewClick. Each lookup fails at once if a view is missing or has the wrong
 * type. unbind reverses this: it nulls every field, removes both click listeners and then lets the
 * base binding clear its own fields. Calling it twice throws.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View rlQrView;
  private View rlSettingView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base binding runs first and fills the inherited fields.
    super(target, source);

    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.rl_main_title, "field 'mainTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click listener; the message names both in case the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.rl_qr, "field 'rlQr' and method 'onViewClick'");
    target.rlQr = Utils.castView(view, R.id.rl_qr, "field 'rlQr'", RelativeLayout.class);
    rlQrView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClick'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.mainFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.main_fragment_viewpager, "field 'mainFragmentViewpager'", ViewPager.class);
    target.mainBottomSwitcherContainer = Utils.findRequiredViewAsType(source, R.id.main_bottom_switcher_container, "field 'mainBottomSwitcherContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.tvTitle = null;
    target.rlQr = null;
    target.rlSetting = null;
    target.ivCode = null;
    target.ivSetting = null;
    target.mainFragmentViewpager = null;
    target.mainBottomSwitcherContainer = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    rlQrView.setOnClickListener(null);
    rlQrView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
