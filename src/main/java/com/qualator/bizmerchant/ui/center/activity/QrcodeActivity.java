/*
 * Shows the shop's QR code screen. onCreate builds the Dagger component with a QrcodeModule
 * holding this activity, injects the presenter, then asks it for shop info and QR details. Results
 * come back through showShopInfo and onObjectReceived, and text messages through onStringReceived
 * as a long toast. Taps close the screen, jump to MainActivity, or open the order bill screen.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.common.net.model.ShopInfo;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.center.model.StoreQrCode;
import com.qualator.bizmerchant.ui.center.qrcode.component.DaggerQrcodeComponent;
import com.qualator.bizmerchant.ui.center.qrcode.module.QrcodeModule;
import com.qualator.bizmerchant.ui.center.qrcode.presenter.QrcodePresenter;
import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class QrcodeActivity extends BaseActivity {

    @Inject
    QrcodePresenter presenter;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_bill)
    TextView tvBill;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        tbTvCenter.setText("店铺二维码");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must come before the two presenter calls below, or presenter is still null and
        // they throw.
        DaggerQrcodeComponent.builder().setModule(new QrcodeModule(this)).build().inject(this);
        presenter.loadShopInfo();

        presenter.loadQrcodeDetail();

    }


    @Override
    public void onStringReceived(String obj) {
        ToastUtils.showLong(this, obj);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // The cast throws ClassCastException for any object that is not a StoreQrCode, while null
        // passes the cast and is caught by the check below.
        StoreQrCode info = (StoreQrCode) obj;
        com.orhanobut.logger.Logger.d("qrcode:" + info);
        // The image address is a fixed base URL joined with getQr(), so a getQr of "a.png" loads
        // the base followed by "a.png", and Glide puts the result into ivQr.
        if (info != null) Glide.with(this).load("http://img.shop.example/" + info.getQr()).into(ivQr);
    }

    public void showShopInfo(ShopInfo o) {
        // A null ShopInfo leaves the name and grade views at their layout text.
        if (o != null) {
            tvName.setText(o.getName());
            // The grade is appended to a fixed label, so a grade of 4.5 shows "总评分:4.5".
            tvGrade.setText("总评分:" + o.getGrade());
        }
    }

    @OnClick({R.id.rl_left, R.id.btn_back, R.id.tv_bill})
    public void onViewClick(View v) {
        // One handler serves all three ids, and a click from any other view falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.btn_back:
                // Opens MainActivity and also closes this screen, unlike rl_left, which only
                // closes it.
                navigateToAndFinish(MainActivity.class);
                break;
            case R.id.tv_bill:
                navigateTo(OrderBillActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
