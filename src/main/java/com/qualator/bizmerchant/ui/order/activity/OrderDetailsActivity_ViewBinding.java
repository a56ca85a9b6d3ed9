/*
 * Connects OrderDetailsActivity to its layout through ButterKnife. The constructor looks up each
 * view by id, stores it in the matching activity field and wires the phone number's click to
 * onViewClick. unbind reverses this in one pass: it clears the target, each field and the click
 * listener, and then lets the base binding clean up its own views.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the phone number view.
   */
  private View tvMobileView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    // The base binding runs first and handles the views declared in BaseActivity.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops any of these ids fails when the binding is created
    // rather than later.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_details, "field 'rvOrder'", RecyclerView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_cost, "field 'tvPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // The phone view is found once and used twice, both as the tvMobile field and as the click
    // source, which is why the lookup message names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClick'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one
    // has been handled, so a rapid double tap opens the dialer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llPeople = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.llReach = Utils.findRequiredViewAsType(source, R.id.ll_reach, "field 'llReach'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.llRetreat = Utils.findRequiredViewAsType(source, R.id.ll_retreat, "field 'llRetreat'", LinearLayout.class);
    target.tvRetreatTime = Utils.findRequiredViewAsType(source, R.id.tv_retreat_time, "field 'tvRetreatTime'", TextView.class);
    target.tvRetreat = Utils.findRequiredViewAsType(source, R.id.tv_retreat, "field 'tvRetreat'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_check_time, "field 'llCheckTime'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llRemake = Utils.findRequiredViewAsType(source, R.id.ll_remake, "field 'llRemake'", LinearLayout.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    // Every field that OrderDetailsActivity reads or writes must be assigned here, or it stays
    // null and the first use throws.
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because target is cleared at the
   * start of the first call.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout after unbinding; any
    // later use of a field throws NullPointerException.
    target.tvStatus = null;
    target.rvOrder = null;
    target.ivImage = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvArriveTime = null;
    target.tvPrice = null;
    target.tvTotal = null;
    target.tvCoupon = null;
    target.tvMobile = null;
    target.llPeople = null;
    target.tvPeople = null;
    target.tvCheckTime = null;
    target.tvCheck = null;
    target.llCard = null;
    target.tvCard = null;
    target.llReach = null;
    target.tvType = null;
    target.tvTypeName = null;
    target.llRetreat = null;
    target.tvRetreatTime = null;
    target.tvRetreat = null;
    target.llType = null;
    target.llCheckTime = null;
    target.tvMoney = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.tvName = null;
    target.llRemake = null;
    target.tvRemake = null;
    target.tvPayStatus = null;

    // The listener is removed before the base unbind so that the view no longer refers back to the
    // activity.
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;

    super.unbind();
  }
}
