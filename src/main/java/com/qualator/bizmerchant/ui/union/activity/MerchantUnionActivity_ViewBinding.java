/*
 * Binds MerchantUnionActivity's rebate TextView and seven clickable views, and sends every click
 * on them to the activity's single onViewClicked(View), passing the clicked view. The constructor
 * looks up each view in the given source. Each view gets a debouncing click listener that captures
 * the activity. unbind reverses this: it clears the rebate field and removes every listener. It
 * can run only once per binding, and the base binding is unbound last.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class MerchantUnionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value means the bindings are already cleared,
   * so a second unbind throws IllegalStateException.
   */
  private MerchantUnionActivity target;

  /**
   * This and the other six view fields hold a clicked view only so that unbind can remove its
   * listener later.
   */
  private View tvHallView;

  private View tvMyApplyView;

  private View tvMyUnionView;

  private View tvStatisticsView;

  private View rlLeagueView;

  private View tvUnionInfoView;

  private View rlLeftView;

  @UiThread
  public MerchantUnionActivity_ViewBinding(MerchantUnionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookup fails if the id is absent from the layout or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hall, "method 'onViewClicked'");
    tvHallView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched and re-enabled on the next main-loop pass, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_apply, "method 'onViewClicked'");
    tvMyApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_union, "method 'onViewClicked'");
    tvMyUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics, "method 'onViewClicked'");
    tvStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_league, "method 'onViewClicked'");
    rlLeagueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_union_info, "method 'onViewClicked'");
    tvUnionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantUnionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.tvRebate = null;

    // Removing the listener drops the anonymous listener, and with it the reference to the
    // activity that the listener captured in the constructor.
    tvHallView.setOnClickListener(null);
    tvHallView = null;
    tvMyApplyView.setOnClickListener(null);
    tvMyApplyView = null;
    tvMyUnionView.setOnClickListener(null);
    tvMyUnionView = null;
    tvStatisticsView.setOnClickListener(null);
    tvStatisticsView = null;
    rlLeagueView.setOnClickListener(null);
    rlLeagueView = null;
    tvUnionInfoView.setOnClickListener(null);
    tvUnionInfoView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    super.unbind();
  }
}
