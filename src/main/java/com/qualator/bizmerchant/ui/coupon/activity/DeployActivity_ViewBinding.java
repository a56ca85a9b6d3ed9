/*
 * Binds DeployActivity's eleven views by id into its fields and routes clicks on the time view and
 * the next button to onViewClicked, which tells them apart by view id. The two clickable views are
 * kept in fields so unbind can remove their listeners after nulling the activity's fields. Each
 * lookup throws if its id is missing or the view has another type.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class DeployActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeployActivity target;

  private View viewTvTime;

  private View viewBtnNext;

  @UiThread
  public DeployActivity_ViewBinding(DeployActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCouponMode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_mode, "field 'tvCouponMode'", TextView.class);
    target.llRatio = Utils.findRequiredViewAsType(source, R.id.ll_ratio, "field 'llRatio'", LinearLayout.class);
    target.etRatio = Utils.findRequiredViewAsType(source, R.id.et_ratio, "field 'etRatio'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    // Butter Knife's debouncing listener ignores a click that arrives while the previous one is
    // still pending, so a fast double tap opens one date picker or submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.llSill = Utils.findRequiredViewAsType(source, R.id.ll_sill, "field 'llSill'", LinearLayout.class);
    target.etSill = Utils.findRequiredViewAsType(source, R.id.et_sill, "field 'etSill'", EditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The next button is only a click source, and no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeployActivity target = this.target;
    // The first call clears target, so a second call throws here before it reaches the view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvCouponMode = null;
    target.llRatio = null;
    target.etRatio = null;
    target.tvTime = null;
    target.etNumber = null;
    target.llSill = null;
    target.etSill = null;
    target.llMoney = null;
    target.tvText = null;
    target.etMoney = null;

    // Removing the listeners drops their captured reference to the activity.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    super.unbind();
  }
}
