/*
 * Wires SettingActivity's views once the base binding has run: tv_cache goes into tvCache, and the
 * user info, clear cache, change password and logout rows each get a debounced listener that calls
 * onViewClicked. unbind removes every listener and clears the field before the base class unbinds.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  /**
   * Each clickable row has its own field only so unbind can reach it again, because the activity
   * keeps no reference to these views.
   */
  private View userInformationView;

  private View cleanCacheView;

  private View changePwdView;

  private View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // A missing id throws with this description, naming the method the view was meant to trigger.
    userInformationView = Utils.findRequiredView(source, R.id.rl_user_information, "method 'onViewClicked'");
    // Each debounced listener passes the tapped view on, and onViewClicked picks the action from
    // its id.
    userInformationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    cleanCacheView = Utils.findRequiredView(source, R.id.rl_clean_cache, "method 'onViewClicked'");
    cleanCacheView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    changePwdView = Utils.findRequiredView(source, R.id.rl_change_pwd, "method 'onViewClicked'");
    changePwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    logoutView = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    logoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws here instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCache = null;

    // Listeners are detached before the references are dropped, so a late tap can no longer reach
    // the released activity.
    userInformationView.setOnClickListener(null);
    userInformationView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    super.unbind();
  }
}
