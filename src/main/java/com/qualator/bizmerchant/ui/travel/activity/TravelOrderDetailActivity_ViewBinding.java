/*
 * Connects TravelOrderDetailActivity's view fields to the views of its inflated layout and
 * releases them. The constructor lets the base binding handle the inherited views first, then
 * looks up each view by id and assigns it to the activity. unbind reverses this once: it clears
 * every field this class set, then lets the base class clear its own.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class TravelOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. When null, unbinding has already happened.
   */
  private TravelOrderDetailActivity target;

  @UiThread
  public TravelOrderDetailActivity_ViewBinding(TravelOrderDetailActivity target, View source) {
    // Runs first, so the inherited toolbar fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. If the id is
    // missing or the type does not match, it throws, and the quoted field name appears in the
    // error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The id is tv_fixPrice, but the field keeps the name tvFixPricec. A rename on the activity
    // must be matched here.
    target.tvFixPricec = Utils.findRequiredViewAsType(source, R.id.tv_fixPrice, "field 'tvFixPricec'", TextView.class);
    target.tvChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_childPrice, "field 'tvChildPrice'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvLeaveDate = Utils.findRequiredViewAsType(source, R.id.tv_leave_date, "field 'tvLeaveDate'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvFixPerson = Utils.findRequiredViewAsType(source, R.id.tv_fixPerson, "field 'tvFixPerson'", TextView.class);
    target.tvChildPerson = Utils.findRequiredViewAsType(source, R.id.tv_childPerson, "field 'tvChildPerson'", TextView.class);
    // Every field bound here must also be nulled in unbind, or the activity keeps a reference to
    // its old view tree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TravelOrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above holds even if a later step fails.
    this.target = null;

    target.tvStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvGoods = null;
    target.tvPersonNumber = null;
    target.tvMoney = null;
    target.tvFixPricec = null;
    target.tvChildPrice = null;
    target.tvDeposit = null;
    target.tvCoupon = null;
    target.tvDiscounts = null;
    target.tvTotal = null;
    target.tvPay = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvLeaveDate = null;
    target.tvCheckTime = null;
    target.tvFixPerson = null;
    target.tvChildPerson = null;
    target.recyclerView = null;

    // Last, so the base class releases its fields only after the subclass is done.
    super.unbind();
  }
}
