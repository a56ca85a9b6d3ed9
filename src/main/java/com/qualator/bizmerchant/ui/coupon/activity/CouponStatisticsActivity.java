/*
 * Shows coupon statistics as two rows of three counts each: all-time totals and yesterday's
 * figures. onCreate injects the presenter through CouponStatisticsActivityComponentImpl and
 * requests the statistics. Replies arrive either as a CouponStatistics object filling the six
 * TextViews or as a message string shown in a toast.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.CouponStatisticsActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.CouponStatisticsModule;
import com.qualator.bizmerchant.presenter.CouponStatisticsPresenter;
import com.qualator.bizmerchant.ui.coupon.model.CouponStatistics;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 优惠券统计界面
 */

public class CouponStatisticsActivity extends BaseActivity {

    @Inject
    CouponStatisticsPresenter presenter;

    @BindView(R.id.tv_put_total)
    TextView tvPutTotal;
    @BindView(R.id.tv_draw_total)
    TextView tvDrawTotal;
    @BindView(R.id.tv_use_total)
    TextView tvUseTotal;
    @BindView(R.id.tv_put)
    TextView tvPut;
    @BindView(R.id.tv_draw)
    TextView tvDraw;
    @BindView(R.id.tv_use)
    TextView tvUse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_statistics);

        tbTvCenter.setText("优惠券统计");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must come before loadCouponStatistics, because presenter stays null until
        // inject runs.
        CouponStatisticsActivityComponentImpl.builder().module(new CouponStatisticsModule(this)).build().inject(this);

        presenter.loadCouponStatistics();
    }

    @Override
    public void onObjectReceived(Object obj) {
        CouponStatistics couponStatistics = (CouponStatistics) obj;
        // A null reply shows a no-data toast and leaves the counters unchanged. A non-null reply
        // has total and yesterday read without checks, so both must be present.
        if (couponStatistics != null) {
            // total fills the views whose ids end in _total, and yesterday fills the matching
            // shorter ids, each in the order unclaimed, readyUsed, used.
            tvPutTotal.setText("" + couponStatistics.total.unclaimed);
            tvDrawTotal.setText("" + couponStatistics.total.readyUsed);
            tvUseTotal.setText("" + couponStatistics.total.used);

            tvPut.setText("" + couponStatistics.yesterday.unclaimed);
            tvDraw.setText("" + couponStatistics.yesterday.readyUsed);
            tvUse.setText("" + couponStatistics.yesterday.used);

        } else {
            ToastUtils.showShort(this, "没有数据");
        }
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }
}
