/*
 * Shows the issued, claimed and used totals for a single coupon. The coupon id comes from the
 * launching Intent's "id" extra. onCreate injects the presenter and asks it to load the detail.
 * The presenter answers through onObjectReceived with a CouponDetail, or through onStringReceived
 * with a message shown as a toast.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.coupon.di.DaggerCouponDetailComponent;
import com.qualator.bizmerchant.ui.coupon.di2.CouponDetailModule;
import com.qualator.bizmerchant.ui.coupon.model.CouponDetail;
import com.qualator.bizmerchant.ui.coupon.presenter.CouponDetailPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 优惠券详细界面
 */

public class CouponDetailActivity extends BaseActivity {

    @Inject
    CouponDetailPresenter presenter;

    @BindView(R.id.tv_put_total)
    TextView tvPutTotal;
    @BindView(R.id.tv_draw_total)
    TextView tvDrawTotal;
    @BindView(R.id.tv_use_total)
    TextView tvUseTotal;

    private String couponId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        tbTvCenter.setText("优惠券详情");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must come before the load call below, because presenter stays null until
        // inject runs.
        DaggerCouponDetailComponent.builder().module(new CouponDetailModule(this)).build().inject(this);

        // Null if the caller left out the extra; it is passed to the presenter unchanged.
        couponId = getIntent().getStringExtra("id");   //获取优惠券id
        presenter.loadCouponDetail(couponId);
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // The cast assumes this callback only receives CouponDetail objects here.
        CouponDetail couponDetail = (CouponDetail) obj;
        // A negative initial count means no limit and is shown as a fixed label. A count of 0 or
        // more is shown as the number, so 50 shows "50".
        if (couponDetail.getInitCount() < 0) {
            tvPutTotal.setText("无限制");
        } else {
            // Concatenating with an empty string turns the int into text. Passing the int straight
            // to setText would make Android read it as a string resource id.
            tvPutTotal.setText("" + couponDetail.getInitCount());
        }
        tvDrawTotal.setText("" + couponDetail.getGetCount());
        tvUseTotal.setText("" + couponDetail.getUsedCount());
    }
}
