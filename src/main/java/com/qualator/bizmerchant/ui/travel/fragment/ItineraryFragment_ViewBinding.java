/*
 * Binds ItineraryFragment's tvIntro to the tv_intro view and sets it back to null on unbind; the
 * fragment's null check on tvIntro depends on that.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class ItineraryFragment_ViewBinding implements Unbinder {
  private ItineraryFragment target;

  @UiThread
  public ItineraryFragment_ViewBinding(ItineraryFragment target, View source) {
    this.target = target;

    // Throws if tv_intro is absent or is not a TextView.
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntro = null;
  }
}
