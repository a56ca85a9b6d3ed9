/*
 * Binds PutCouponActivity's views and clicks with ButterKnife. The constructor looks up each
 * required view by id, stores the activity fields, and sends clicks on both rows, the union row
 * and the finish button to onViewClicked. unbind reverses this: it nulls the activity fields,
 * removes the listeners, and then calls the base class unbind.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class PutCouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PutCouponActivity target;

  /**
   * These view references exist only so unbind can detach the click listeners; the share and union
   * rows have no activity field of their own.
   */
  private View rlNormalClickListenerView;
  private View btnFinishClickListenerView;
  private View rlShareView;
  private View rlUnionView;

  @UiThread
  public PutCouponActivity_ViewBinding(PutCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_normal, "field 'rlNormal' and method 'onViewClicked'");
    target.rlNormal = Utils.castView(view, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    rlNormalClickListenerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which adds to the finish button's own
    // disable-on-submit guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbNormal = Utils.findRequiredViewAsType(source, R.id.cb_normal, "field 'cbNormal'", CheckBox.class);
    target.cbShare = Utils.findRequiredViewAsType(source, R.id.cb_share, "field 'cbShare'", CheckBox.class);
    target.tvUnion = Utils.findRequiredViewAsType(source, R.id.tv_union, "field 'tvUnion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_share and rl_union are looked up for their click handler only, because the activity keeps
    // no field for them.
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_union, "method 'onViewClicked'");
    rlUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PutCouponActivity target = this.target;
    // A second unbind fails fast instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNormal = null;
    target.cbNormal = null;
    target.cbShare = null;
    target.tvUnion = null;
    target.btnFinish = null;

    // Removing the listeners drops the views' references to the activity, so a detached view
    // cannot call onViewClicked.
    rlNormalClickListenerView.setOnClickListener(null);
    rlNormalClickListenerView = null;
    btnFinishClickListenerView.setOnClickListener(null);
    btnFinishClickListenerView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlUnionView.setOnClickListener(null);
    rlUnionView = null;

    // Called last, after this class clears its own fields, so the base class releases its bindings
    // only once the subclass is done.
    super.unbind();
  }
}
