/*
 * Connects CouponActivity to its inflated layout. The constructor looks up the RecyclerView field
 * and the left toolbar control by id, and routes that control's clicks to onViewCLick; unbind
 * reverses both. The base binding handles the inherited toolbar views, so super runs first when
 * binding and last when unbinding.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View leftView;

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewCLick'");
    leftView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewCLick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind fails fast, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    leftView.setOnClickListener(null);
    leftView = null;

    super.unbind();
  }
}
