/*
 * Binds the description TextView of ExplainFragment's layout into its field, and nulls it on
 * unbind.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class ExplainFragment_ViewBinding implements Unbinder {
  private ExplainFragment target;

  @UiThread
  public ExplainFragment_ViewBinding(ExplainFragment target, View source) {
    this.target = target;

    // Throws if tv_description is missing from source or is not a TextView.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainFragment target = this.target;
    // Since target is nulled first, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
  }
}
