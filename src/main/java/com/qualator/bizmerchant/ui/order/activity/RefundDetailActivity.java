/*
 * Shows one refund's details. onCreate binds views, injects the presenter, reads the "orderNo"
 * extra and asks the presenter to load that refund. The presenter's results come back through
 * onObjectReceived, which fills the text views, and error text comes through onStringReceived,
 * which shows it as a short toast.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.order.component.DaggerRefundDetailComponent;
import com.qualator.bizmerchant.ui.order.di.module.RefundDetailModule;
import com.qualator.bizmerchant.ui.order.model.RefundDetail;
import com.qualator.bizmerchant.ui.order.presenter.RefundDetailPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 退款详情页
 */

public class RefundDetailActivity extends BaseActivity {

    @BindView(R.id.tv_refund_detail)
    TextView tvRefund;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_refund_cause)
    TextView tvRefundCause;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @Inject
    RefundDetailPresenter presenter;
    private String orderNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ctivity_refund);
        ButterKnife.bind(this);
        tbTvCenter.setText("退款详情");
        tbIbLeft.setVisibility(View.VISIBLE);
        // 获取依赖注入对象
        DaggerRefundDetailComponent.builder()
                .refundDetailModule(new RefundDetailModule(this))
                .build().inject(this);

        // A missing extra leaves orderNo null, and it is passed on unchanged.
        orderNo = getIntent().getStringExtra("orderNo");

        // Must follow injection, since presenter is null until the component's inject call has
        // run.
        presenter.loadRefundDetail(orderNo);
    }

    @Override
    public void onObjectReceived(Object object) {
        // Any object that is not a RefundDetail throws ClassCastException here.
        RefundDetail detail = (RefundDetail) object;
        com.orhanobut.logger.Logger.d("refund : " + detail);

        // Prefixes the yen sign, so a price of 12.5 shows as "¥12.5".
        tvPrice.setText("¥"+detail.getPrice());
        tvData.setText(detail.getRefundApplyDate());
        tvName.setText(detail.getMemberName());
        tvOrderNo.setText(detail.getOrderNo());
        tvRefundCause.setText(detail.getRefundReason());

        // 状态 8 表示已退款
        if(detail.getStatus() == 8){
            tvRefund.setText("已退款");
        }

    }

    @Override
    public void onStringReceived(String str) {
        // Error or message text from the presenter is shown briefly and the screen stays as it is.
        ToastUtils.showShort(this, str);
    }
}
