/*
 * Attaches UnionActivity's views. The pager is stored as a field only, each of the four tabs is
 * both stored and given a debouncing click listener, and tb_tv_right gets a listener without a
 * field. Every listener forwards the clicked view to onViewClicked, which tells the views apart by
 * id. unbind clears the fields, removes all five listeners and then runs the base unbind.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.qualator.bizmerchant.ui.views.NoScrollViewPager;

public class UnionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UnionActivity target;

  private View viewTvHall;

  private View viewTvApply;

  private View viewTvMyUnion;

  private View viewTvHistory;

  private View viewTbTvRight;

  @UiThread
  public UnionActivity_ViewBinding(final UnionActivity target, View source) {
    // Base bindings come first, so views owned by the base class are set up before these.
    super(target, source);

    this.target = target;

    View view;
    target.vpUnion = Utils.findRequiredViewAsType(source, R.id.vp_union, "field 'vpUnion'", NoScrollViewPager.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener refer to the same view. A view of the wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.tv_hall, "field 'tvHall' and method 'onViewClicked'");
    target.tvHall = Utils.castView(view, R.id.tv_hall, "field 'tvHall'", TextView.class);
    viewTvHall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_union, "field 'tvMyUnion' and method 'onViewClicked'");
    target.tvMyUnion = Utils.castView(view, R.id.tv_my_union, "field 'tvMyUnion'", TextView.class);
    viewTvMyUnion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    viewTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Wiring this id here lets its click reach UnionActivity.onViewClicked, which opens
    // MyPushUnionActivity.
    view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClicked'");
    viewTbTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnionActivity target = this.target;
    // A repeat unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpUnion = null;
    target.tvHall = null;
    target.tvApply = null;
    target.tvMyUnion = null;
    target.tvHistory = null;

    // Listeners are detached so the views no longer call into the released activity.
    viewTvHall.setOnClickListener(null);
    viewTvHall = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvMyUnion.setOnClickListener(null);
    viewTvMyUnion = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;
    viewTbTvRight.setOnClickListener(null);
    viewTbTvRight = null;

    super.unbind();
  }
}
