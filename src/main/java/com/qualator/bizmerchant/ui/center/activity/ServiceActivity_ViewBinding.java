/*
 * Wires ServiceActivity's views once the base binding has run: tv_title goes into tvTitle, and
 * tv_mobile is both bound to tvMobile and given a debounced click listener that calls
 * onViewClicked. unbind clears the fields and the listener, then calls the base unbind.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class ServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceActivity target;

  /**
   * Kept so unbind can remove the listener from the phone view.
   */
  private View mobileView;

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found once as a View, then cast, because the same view serves as both the field and the
    // click source.
    mobileView = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(mobileView, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    mobileView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // A repeated unbind throws here rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMobile = null;

    mobileView.setOnClickListener(null);
    mobileView = null;

    super.unbind();
  }
}
