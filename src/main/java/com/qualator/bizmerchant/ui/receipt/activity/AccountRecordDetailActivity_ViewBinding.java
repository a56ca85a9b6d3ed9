/*
 * Looks up the eight TextViews of AccountRecordDetailActivity in the inflated layout and stores
 * them in its fields, and unbind sets each back to null. The base binding is called first when
 * binding and last when unbinding, so the base class's own views are set before these and cleared
 * after them.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AccountRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountRecordDetailActivity target;

  @UiThread
  public AccountRecordDetailActivity_ViewBinding(AccountRecordDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so a
    // layout lacking any of these ids fails at bind time rather than later.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvRate1 = Utils.findRequiredViewAsType(source, R.id.tv_rate1, "field 'tvRate1'", TextView.class);
    target.tvRate2 = Utils.findRequiredViewAsType(source, R.id.tv_rate2, "field 'tvRate2'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountRecordDetailActivity target = this.target;
    // This guards against a second unbind. Because this.target is nulled before the fields are
    // cleared, any repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvWeek = null;
    target.tvMoney = null;
    target.tvAccount = null;
    target.tvAmount = null;
    target.tvFee = null;
    target.tvRate1 = null;
    target.tvRate2 = null;

    super.unbind();
  }
}
