/*
 * Connects a statistics fragment to its layout. The constructor looks up each required view under
 * source, stores eleven TextViews into the fragment's fields and attaches click listeners to
 * eleven views, and every listener forwards to the fragment's single onViewClicked(View). Views
 * that carry a listener are also kept in this object's own fields so that unbind can detach them
 * later. The constructor must run on the UI thread after the layout exists, and unbind works once
 * only: a second call throws.
 */
package com.qualator.bizmerchant.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class BusinessSatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private BusinessSatisticsFragment target;

  /**
   * Each view* field holds a view that received a click listener and is kept only so unbind can
   * clear that listener; the matching fragment field is nulled separately.
   */
  private View viewTvToday;

  private View viewTvWeek;

  private View viewTvMonth;

  private View viewTvHalfYear;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewTvFind;

  private View viewRlTotal;

  private View viewRlLine;

  private View viewLlWeixin;

  private View viewLlAlipay;

  /**
   * Every lookup is required, so a missing id fails at once with the description string naming the
   * field; the layout must contain every id listed here.
   */
  @UiThread
  public BusinessSatisticsFragment_ViewBinding(final BusinessSatisticsFragment target, View source) {
    this.target = target;

    View view;
    // For views that are both a fragment field and a click source, the view is found once, cast to
    // TextView for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    viewTvToday = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, and all of the listeners
    // call the same fragment method, which must tell the source apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    viewTvWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_half_year, "field 'tvHalfYear' and method 'onViewClicked'");
    target.tvHalfYear = Utils.castView(view, R.id.tv_half_year, "field 'tvHalfYear'", TextView.class);
    viewTvHalfYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five TextViews only display values, so they are bound by type with no listener and
    // need no cleanup beyond nulling the field.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvBusinessTotal = Utils.findRequiredViewAsType(source, R.id.tv_business_total, "field 'tvBusinessTotal'", TextView.class);
    target.tvInvalidPrice = Utils.findRequiredViewAsType(source, R.id.tv_invalidPrice, "field 'tvInvalidPrice'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining five views are click targets only: no fragment field is assigned, just the
    // listener and the local reference used by unbind.
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onViewClicked'");
    viewTvFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_total, "method 'onViewClicked'");
    viewRlTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_line, "method 'onViewClicked'");
    viewRlLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onViewClicked'");
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and nulling this.target before any clearing means a second call hits the null
    // check and throws instead of touching the views again.
    BusinessSatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree.
    target.tvToday = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvHalfYear = null;
    target.tvTotal = null;
    target.tvBusinessTotal = null;
    target.tvInvalidPrice = null;
    target.tvWx = null;
    target.tvZfb = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing each listener breaks the chain from view to listener to fragment; these fields are
    // non-null here because the constructor set every one of them.
    viewTvToday.setOnClickListener(null);
    viewTvToday = null;
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvHalfYear.setOnClickListener(null);
    viewTvHalfYear = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvFind.setOnClickListener(null);
    viewTvFind = null;
    viewRlTotal.setOnClickListener(null);
    viewRlTotal = null;
    viewRlLine.setOnClickListener(null);
    viewRlLine = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
  }
}
