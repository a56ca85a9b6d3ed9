/*
 * Shows a preselected custom demand that is passed in directly. onCreate injects the presenter,
 * reads a serialized Demand from the Intent extra "demand" and copies its fields into text views
 * in one pass through bindDemand. The confirm button is routed to onViewClicked by the view
 * binding.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.component.SelectionActivityComponent;
import com.qualator.bizmerchant.ui.travel.di.SelectionActivityModule;
import com.qualator.bizmerchant.ui.travel.presenter.SelectionPresenter;

import javax.inject.Inject;

/**
 * 定制预选页
 */

public class SelectionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_change_product)
    TextView tvChangeProduct;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_ID)
    TextView tvID;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;

    @Inject
    SelectionPresenter presenter;

    /**
     * Set once in onCreate from the Intent.
     */
    private Demand demand;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        tbTvCenter.setText("定制详情");
        tbIbLeft.setVisibility(View.VISIBLE);

        SelectionActivityComponent.builder()
                .module(new SelectionActivityModule(this))
                .build().inject(this);
        // The extra must be present and be a Demand. A missing extra yields null, and bindDemand
        // then throws on its first getter call.
        demand = (Demand) getIntent().getSerializableExtra("demand");
        bindDemand(demand);
    }

    /**
     * 绑定预选数据
     * @param demand
     */
    private void bindDemand(Demand demand) {
        tvTitle.setText(demand.getCustomProductName());
        // The price is shown per person, e.g. a fixed price of 300 becomes "¥300/人".
        tvPrice.setText("¥" + demand.getCustomProductFixPrice() + "/人");
        tvChangeProduct.setText(demand.getAdjustedItems());
        tvName.setText(demand.getContactName());
        tvMobile.setText(demand.getContactMobile());
        // The customer name and mobile go to views separate from the contact name and mobile
        // above.
        tvCustomer.setText(demand.getCustomerName());
        tvPhone.setText(demand.getCustomerMobile());
        tvRemark.setText(demand.getRemark());
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
    }

}
