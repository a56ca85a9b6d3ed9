/*
 * Shows one order's details to the merchant. onCreate reads the order number and status from the
 * launching Intent and the merchant type from preferences, sets the status line, hides or relabels
 * rows for that type, and then asks the injected presenter to load the order. onObjectReceived
 * fills every row from an OrderDetail and builds the item list, and onStringReceived shows a
 * message as a toast. orderType is read once and used by both steps, so rows hidden in
 * refreshStatusViews stay hidden even though onObjectReceived still writes text into them. Tapping
 * the phone number opens the dialer.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.injection.activity.OrderDetailsActivityInjector;
import com.qualator.bizmerchant.injection.activity2.OrderDetailsModule;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.common.net.model.OrderDetail;
import com.qualator.bizmerchant.presenter.OrderDetailsPresenter;
import com.qualator.bizmerchant.ui.order.adapter.OrderDetailsAdapter;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：订单详情
 */
public class OrderDetailsActivity extends BaseActivity {

    /**
     * Filled by the injector in onCreate, so it is null until that call has run; loadOrderDetail
     * depends on it.
     */
    @Inject
    OrderDetailsPresenter presenter;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    /**
     * Bound to the view with id tv_all_cost, which receives the detail's price, not its goods
     * price.
     */
    @BindView(R.id.tv_all_cost)
    TextView tvPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_retreat)
    TextView tvRetreat;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rv_order_details)
    RecyclerView rvOrder;
    /**
     * orderNo comes from the Intent and is passed to the presenter; mobile is only set when the
     * phone row is tapped.
     */
    private String orderNo, mobile;
    private int orderType;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    /**
     * Status code taken from the Intent, defaulting to 0 when the extra is absent, so a missing
     * extra shows the label for code 0.
     */
    private int orderStatus;

    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.ll_reach)
    LinearLayout llReach;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_check_time)
    LinearLayout llCheckTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_retreat_time)
    TextView tvRetreatTime;
    @BindView(R.id.ll_retreat)
    LinearLayout llRetreat;
    @BindView(R.id.ll_remake)
    LinearLayout llRemake;

    private OrderDetailsAdapter orderItemAdapter;
    /**
     * Collects the check-in names as a comma-separated string that is shown only for orderType 1.
     */
    private StringBuffer checkInNamesBuffer = new StringBuffer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details);
        tbTvCenter.setText("订单详情");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection has to finish before loadOrderDetail, which calls the presenter.
        OrderDetailsActivityInjector.builder()
                .module(new OrderDetailsModule(this))
                .build()
                .inject(this);
        orderNo = getIntent().getStringExtra("orderNo");
        // Only the order status comes from the Intent; the detail screen never takes the merchant
        // type from the caller.
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        // Merchant type from preferences, 0 when unset; 0 matches no branch in refreshStatusViews,
        // so every row keeps its layout visibility and labels.
        orderType = PreferenceUtils.getInt(this, "type", 0);
        // Writes to bound views, so it must run after setContentView; it needs only the Intent and
        // preference values, not the loaded detail.
        refreshStatusViews();
        loadOrderDetail();
    }

    /**
     * First picks a fixed status label for each known orderStatus code; an unknown code leaves the
     * status text as the layout set it, and 51 and 52 share one label. Then orderType decides
     * which rows are hidden or shown and relabels the time and name captions, for example type 1
     * hides the people, ID card and arrival rows and turns the name caption into the check-in
     * names caption.
     */
    private void refreshStatusViews() {
        if (orderStatus == 1) {//待支付
            tvStatus.setText("顾客还未支付，请耐心等待");
        } else if (orderStatus == 2) {//待接单
            tvStatus.setText("待接单");
        } else if (orderStatus == 3) {//待安排
            tvStatus.setText("顾客已支付，请尽快安排吧！");
        } else if (orderStatus == 4) {//待评价
            tvStatus.setText("待评价");
        } else if (orderStatus == 5) {//退款
            tvStatus.setText("顾客已申请退款");
        } else if (orderStatus == 6) {//已付款
            tvStatus.setText("顾客已付款，请尽快发货");
        } else if (orderStatus == 7) {//已发货
            tvStatus.setText("已发货");
        } else if (orderStatus == 8) {
            tvStatus.setText("交易完成");
        } else if (orderStatus == 9) {//已完成
            tvStatus.setText("已完成");

        } else if (orderStatus == 0) {//已删除
            tvStatus.setText("已删除");
        } else if (orderStatus == -1) {//已取消
            tvStatus.setText("用户取消");
        } else if (orderStatus == -2) {//已取消
            tvStatus.setText("超时未支付取消");
        } else if (orderStatus == -3) {//已取消
            tvStatus.setText("商家取消");
        } else if (orderStatus == -4) {//已取消
            tvStatus.setText("超时未接单取消");
        } else if (orderStatus == -5) {
            tvStatus.setText("拒绝退款");
        } else if (orderStatus == 31) {
            tvStatus.setText("出票中");
        } else if (orderStatus == 51) {
            tvStatus.setText("退票处理中");
        } else if (orderStatus == 52) {
            tvStatus.setText("退票处理中");
        }
        // Visibility is only changed here, never restored, which is fine because orderType cannot
        // change while the screen is open.
        if (orderType == 1) {
            llPeople.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
            llReach.setVisibility(View.GONE);
            tvCheckTime.setText("入住时间:");
            tvType.setText("入住人:");
        } else if (orderType == 2) {
            llType.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
            llCheckTime.setVisibility(View.GONE);
            llRetreat.setVisibility(View.GONE);
            llRemake.setVisibility(View.VISIBLE);
        } else if (orderType == 3) {
            llPeople.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
            llReach.setVisibility(View.GONE);
            tvType.setText("顾客姓名:");
            tvCheckTime.setText("到店时间:");
            tvRetreatTime.setText("结束时间:");
            llRetreat.setVisibility(View.GONE);
        } else if (orderType == 4) {
            llPeople.setVisibility(View.GONE);
            llReach.setVisibility(View.GONE);
            llRetreat.setVisibility(View.GONE);
            tvCheckTime.setText("使用时间:");
            llCard.setVisibility(View.GONE);
        } else if (orderType == 5) {
            llPeople.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
            llReach.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            llCheckTime.setVisibility(View.GONE);
            llRetreat.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            llRemake.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only starts the request; the screen stays on its initial texts until onObjectReceived runs.
     */
    private void loadOrderDetail() {
        presenter.loadOrderDetails(orderNo);
    }

    @Override
    public void onObjectReceived(Object object) {
        // The cast assumes the object is an OrderDetail; any other type throws ClassCastException
        // here, before the null check.
        OrderDetail orderDetail = (OrderDetail) object;
        com.orhanobut.logger.Logger.d("orderDetail" + orderDetail);
        // A null detail is logged and ignored, leaving the fields with their initial texts.
        if (orderDetail == null) return;
        // Joins the names with commas and no trailing separator: A, B and C become "A,B,C". A null
        // list adds nothing.
        List<String> checkInNames = orderDetail.getCheckInNames();
        if (checkInNames != null) {
            for (int i = 0; i < checkInNames.size(); i++) {
                if (i == 0) {
                    checkInNamesBuffer.append(checkInNames.get(i));
                } else {
                    checkInNamesBuffer.append(",").append(checkInNames.get(i));
                }
            }
        }
        // payType 6 and above gets the first payment label; anything lower, including 0 or
        // negative values, gets the second.
        if (orderDetail.getPayType() >= 6) {
            tvPayStatus.setText("微信");
        } else {
            tvPayStatus.setText("支付宝");
        }
        tvName.setText(orderDetail.getName());
        tvMobile.setText(orderDetail.getMobile());
        tvOrderNo.setText(orderDetail.getOrderNo());
        // Both branches show the full creation time unchanged; a null value leaves the field as
        // laid out.
        if (orderDetail.getCreateTime() != null) {
            if (orderType == 1) {
                tvCreateTime.setText(orderDetail.getCreateTime());
            } else {
                tvCreateTime.setText(orderDetail.getCreateTime());
            }

        }

        if (orderDetail.getStartTime() != null) {
            if (orderType == 1 || orderType == 3 || orderType == 4) {
                // For types 1, 3 and 4 only the first 10 characters of the start time are shown in
                // both time fields; a start time shorter than 10 characters makes substring throw.
                tvArriveTime.setText(orderDetail.getStartTime().substring(0, 10));
                tvCheck.setText(orderDetail.getStartTime().substring(0, 10));
            } else {
                tvArriveTime.setText(orderDetail.getStartTime());
                tvCheck.setText(orderDetail.getStartTime());
            }

        }
        // Same cut to 10 characters for the end time, but only for types 1 and 3; other types show
        // it whole.
        if (orderDetail.getEndTime() != null) {
            if (orderType == 1 || orderType == 3) {
                tvRetreat.setText(orderDetail.getEndTime().substring(0, 10));
            } else {
                tvRetreat.setText(orderDetail.getEndTime());
            }
        }
        // Numeric values are turned into text by concatenating an empty string.
        tvPrice.setText(orderDetail.getPrice() + "");
        tvTotal.setText(orderDetail.getGoodsPrice() + "");
        // The coupon field shows the currency sign followed by total price minus price, so a total
        // of 120 and a price of 100 shows 20 after the sign.
        tvCoupon.setText("￥" + ((orderDetail.getTotalPrice() - orderDetail.getPrice())));
        // Type 1 shows the joined check-in names; every other type shows the detail's name again
        // in this field.
        if (orderType == 1) {
            tvTypeName.setText(checkInNamesBuffer);
        } else {
            tvTypeName.setText(orderDetail.getName());
        }
        tvCard.setText(orderDetail.getIdCard());
        tvMoney.setText(orderDetail.getDeliverPrice() + "");
        tvAddress.setText(orderDetail.getDetail());
        tvPeople.setText(orderDetail.getPeopleNumber() + "");
        tvRemake.setText(orderDetail.getRemark());
        // The avatar path from the detail is appended to a fixed base address, and Glide loads the
        // image into the view asynchronously.
        Glide.with(this).load("http://static.shop.example/" + orderDetail.getAvatar()).into(ivImage);
        // A new vertical layout manager and adapter are created on each call, replacing any
        // earlier list contents.
        rvOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderItemAdapter = new OrderDetailsAdapter(this, orderDetail.getOrderItem());
        rvOrder.setAdapter(orderItemAdapter);


    }

    /**
     * Any text message from the presenter is shown as a short toast; the screen is otherwise left
     * unchanged.
     */
    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(this, string);
    }

    @OnClick(R.id.tv_mobile)
    public void onViewClick(View view) {
        // The number is read back from the view that onObjectReceived filled, so a tap before the
        // detail arrives finds empty text and does nothing.
        mobile = tvMobile.getText().toString();
        if (!TextUtils.isEmpty(mobile)) {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
            startActivity(intent);
        }
    }
}
