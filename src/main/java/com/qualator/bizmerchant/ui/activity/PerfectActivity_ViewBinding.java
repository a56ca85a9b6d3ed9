/*
 * Routes clicks on the tv_confirm view to PerfectActivity.onViewClick through a debouncing
 * listener, keeping the view only so unbind can detach it. No fields are set on the target; unbind
 * throws if called twice and clears the base binding last.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class PerfectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PerfectActivity target;

  /**
   * The only view this binding holds, kept so unbind can remove its listener.
   */
  private View confirmView;

  @UiThread
  public PerfectActivity_ViewBinding(final PerfectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails at once if tv_confirm is missing; there is no field, only the click method.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Uses target == null as the already-unbound marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops the view's reference to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
