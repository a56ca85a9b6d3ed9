/*
 * Ties DayFormActivity's thirteen report TextViews to views found under a source view and routes
 * taps on the previous and next arrows to the activity; the constructor binds everything at once,
 * and unbind reverses it, clearing the fields and listeners before the base class unbinds its own.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

/**
 * Binds the day report views onto the target and sends taps on tv_prev and tv_next to
 * onViewClicked. unbind may run only once per binding.
 */
public class DayFormActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; null afterwards marks this binding as spent.
   */
  private DayFormActivity target;

  /**
   * Kept only so unbind can remove this view's click listener later.
   */
  private View tvPrevView;

  private View tvNextView;

  @UiThread
  public DayFormActivity_ViewBinding(final DayFormActivity target, View source) {
    // The base binding runs first, so what it binds is ready before this class's views are looked
    // up.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw with the given description if the id is missing from the layout, so a
    // layout change fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_prev, "field 'tvPrev' and method 'onViewClicked'");
    target.tvPrev = Utils.castView(view, R.id.tv_prev, "field 'tvPrev'", TextView.class);
    tvPrevView = view;
    // The debouncing listener drops repeat taps that arrive before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAliPrice = Utils.findRequiredViewAsType(source, R.id.tv_ali_price, "field 'tvAliPrice'", TextView.class);
    target.tvAliCount = Utils.findRequiredViewAsType(source, R.id.tv_ali_count, "field 'tvAliCount'", TextView.class);
    target.tvWxPrice = Utils.findRequiredViewAsType(source, R.id.tv_wx_price, "field 'tvWxPrice'", TextView.class);
    target.tvWxCount = Utils.findRequiredViewAsType(source, R.id.tv_wx_count, "field 'tvWxCount'", TextView.class);
    target.tvUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_up_price, "field 'tvUpPrice'", TextView.class);
    target.tvUpCount = Utils.findRequiredViewAsType(source, R.id.tv_up_count, "field 'tvUpCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DayFormActivity target = this.target;
    // A second call fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrev = null;
    target.tvTime = null;
    target.tvNext = null;
    target.tvTotalPrice = null;
    target.tvPercentage = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvAliPrice = null;
    target.tvAliCount = null;
    target.tvWxPrice = null;
    target.tvWxCount = null;
    target.tvUpPrice = null;
    target.tvUpCount = null;

    // Listeners are removed so these views no longer hold a reference to the activity.
    tvPrevView.setOnClickListener(null);
    tvPrevView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // Base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
