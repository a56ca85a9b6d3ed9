/*
 * Shows one travel order in full. onCreate sets the title, injects the presenter, reads the order
 * number and status code from the launching Intent, shows the status text at once, then asks the
 * presenter for details. The presenter answers through onObjectReceived with a TravelOrderDetail,
 * which fills the text views and a traveller list parsed from a JSON string, or through
 * onStringReceived with a message that is shown as a toast. The view fields are filled by the
 * matching view binding, so they are null until binding and after unbinding.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.travel.adapter.TravellerAdapter;
import com.qualator.bizmerchant.ui.travel.data.Traveller;
import com.qualator.bizmerchant.ui.travel.data.TravelOrderDetail;
import com.qualator.bizmerchant.ui.travel.component.TravelOrderDetailActivityComponent;
import com.qualator.bizmerchant.ui.travel.di.TravelOrderDetailActivityModule;
import com.qualator.bizmerchant.ui.travel.presenter.TravelOrderDetailPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class TravelOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_fixPrice)
    TextView tvFixPricec;
    @BindView(R.id.tv_childPrice)
    TextView tvChildPrice;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_leave_date)
    TextView tvLeaveDate;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_fixPerson)
    TextView tvFixPerson;
    @BindView(R.id.tv_childPerson)
    TextView tvChildPerson;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Taken from the "orderNo" extra and passed unchanged to the presenter. If the extra is absent
     * it is null.
     */
    private String orderNo;

    @Inject
    TravelOrderDetailPresenter presenter;
    /**
     * Taken from the "orderStatus" extra and used only by showStatus. It reads as 0 when the extra
     * is absent, so 0 picks that branch's label.
     */
    private int orderStatus;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_order_detail);
        // The toolbar views are used right after setContentView, so they must be bound by then.
        tbTvCenter.setText("订单详情");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection has to come before loadOrderDetail, which calls presenter. Without it that
        // call throws a NullPointerException.
        TravelOrderDetailActivityComponent.builder().module(new TravelOrderDetailActivityModule(this)).build().inject(this);
        orderNo = getIntent().getStringExtra("orderNo");
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        // The status comes from the Intent, not the loaded detail, so it is shown before the
        // network answer arrives.
        showStatus();
        loadOrderDetail();
    }

    /**
     * Maps the status code to a label through a chain of equality tests. A code not listed, such
     * as 10, leaves the layout's own text in place. Codes 51 and 52 share the same label.
     */
    private void showStatus() {
        if (orderStatus == 1) {
            tvStatus.setText("顾客还未支付，请耐心等待");
        } else if (orderStatus == 2) {
            tvStatus.setText("待接单");
        } else if (orderStatus == 3) {
            tvStatus.setText("顾客已支付，请尽快安排吧！");
        } else if (orderStatus == 4) {
            tvStatus.setText("待评价");
        } else if (orderStatus == 5) {
            tvStatus.setText("顾客已申请退款");
        } else if (orderStatus == 6) {
            tvStatus.setText("顾客已付款，请尽快发货");
        } else if (orderStatus == 7) {
            tvStatus.setText("已发货");
        } else if (orderStatus == 8) {
            tvStatus.setText("交易完成");
        } else if (orderStatus == 9) {
            tvStatus.setText("已完成");
        } else if (orderStatus == 0) {
            tvStatus.setText("已删除");
        } else if (orderStatus == -1) {
            tvStatus.setText("用户取消");
        } else if (orderStatus == -2) {
            tvStatus.setText("超时未支付取消");
        } else if (orderStatus == -3) {
            tvStatus.setText("商家取消");
        } else if (orderStatus == -4) {
            tvStatus.setText("超时未接单取消");
        } else if (orderStatus == -5) {
            tvStatus.setText("拒绝退款");
        } else if (orderStatus == 21) {
            tvStatus.setText("已付定金");
        } else if (orderStatus == 31) {
            tvStatus.setText("出票中");
        } else if (orderStatus == 51) {
            tvStatus.setText("退票处理中");
        } else if (orderStatus == 52) {
            tvStatus.setText("退票处理中");
        }
    }

    private void loadOrderDetail() {
        // The result comes back through onObjectReceived or onStringReceived, not as a return
        // value.
        presenter.loadOrderDetail(orderNo);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // The cast expects the presenter to deliver a TravelOrderDetail. Any other type throws a
        // ClassCastException.
        TravelOrderDetail detail = (TravelOrderDetail) obj;
        com.orhanobut.logger.Logger.d("detail : " + detail);
        tvName.setText(detail.getName());
        tvMobile.setText(detail.getMobile());
        tvGoods.setText(detail.getStoreName());
        // Only the first order item supplies the prices. An empty item list throws an
        // IndexOutOfBoundsException here.
        tvFixPricec.setText(detail.getOrderItem().get(0).getPrice() + "/人");
        tvChildPrice.setText(detail.getOrderItem().get(0).getChildPrice() + "/人");
        tvPersonNumber.setText(detail.getNumber() + "人");
        tvDeposit.setText("￥" + detail.getDeposit());
        tvMoney.setText("￥" + detail.getDeliverPrice());
        tvCoupon.setText("-￥" + detail.getReducedPrice());
        tvTotal.setText("￥" + detail.getTotalPrice());
        tvPay.setText("￥" + detail.getPrice());
        tvOrderNo.setText(detail.getOrderNo());
        tvCreateTime.setText(detail.getCreateTime());
        // Keeps the first 10 characters, so a 19-character timestamp is cut to its date part. A
        // value shorter than 10 characters throws a StringIndexOutOfBoundsException.
        tvLeaveDate.setText(detail.getStartTime().substring(0, 10));
        // The adult count is derived as total minus children, so 5 people with 2 children shows 3.
        // The empty-string prefix turns the int into text, so setText does not treat the number as
        // a resource id.
        tvFixPerson.setText("" + (detail.getNumber() - detail.getChildNumber()));
        tvChildPerson.setText("" + detail.getChildNumber());
        traveller = detail.getTraveller();
        com.orhanobut.logger.Logger.d("traveller : " + traveller);
        // The traveller field is a JSON array in text form. The anonymous TypeToken subclass keeps
        // the generic element type, so Gson builds Traveller objects rather than maps.
        List<Traveller> travellerList = new Gson().fromJson(traveller,
                new TypeToken<List<Traveller>>() {
                }.getType());
        com.orhanobut.logger.Logger.d("travellerList : " + travellerList);
        // A new layout manager and adapter are set on each delivery, so a repeated load replaces
        // the list rather than adding to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        travellerAdapter = new TravellerAdapter(travellerList);
        recyclerView.setAdapter(travellerAdapter);
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Raw traveller JSON from the last detail. It is kept only for the log line and the parse.
     */
    private String traveller;
    private TravellerAdapter travellerAdapter;
}
