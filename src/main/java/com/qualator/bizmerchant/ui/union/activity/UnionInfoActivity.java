/*
 * Loads and shows a MerchantUnion through UnionInfoPresenter. onCreate injects the presenter,
 * finds the views, points btn_exit at exitUnion and calls loadUnionInfo. onObjectReceived fills
 * the views from the record, onStringReceived toasts messages, and showErrorAndGoMain toasts
 * before moving to MainActivity with navigateToAndFinish.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.union.di.activity.UnionInfoActivityModule;
import com.qualator.bizmerchant.ui.union.injection.UnionInfoComponentImpl;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.presenter.UnionInfoPresenter;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * The merchant's own union record (联盟基本资料), loaded on open; btn_exit leaves the union.
 */
public class UnionInfoActivity extends BaseActivity {

    @Inject
    UnionInfoPresenter presenter;

    private CircleImageView ivAvatar;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvRebate;
    private TextView tvScore;
    private TextView tvAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_info);
        tbTvCenter.setText("联盟基本资料");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection comes before the listener and loadUnionInfo below, both of which use
        // presenter.
        UnionInfoComponentImpl.builder()
                .setModule(new UnionInfoActivityModule(this))
                .build()
                .inject(this);

        ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvRebate = (TextView) findViewById(R.id.tv_rebate);
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.exitUnion();
            }
        });
        presenter.loadUnionInfo();
    }

    @Override
    public void onObjectReceived(Object object) {
        // The cast throws ClassCastException if anything other than a MerchantUnion arrives; a
        // null passes the cast and is dropped by the next line.
        MerchantUnion union = (MerchantUnion) object;
        if (union == null) return;
        tvTitle.setText(union.getStoreName());
        tvName.setText(union.getName());
        // Appends a percent sign to the rebate's string form without scaling it.
        tvRebate.setText(union.getRebate() + "%");
        // Adding "" yields a String from whatever format returns, so setText treats it as text,
        // never as a resource id.
        tvScore.setText(DistanceUtils.format(union.getGrade()) + "");
        tvAddress.setText(union.getLocation());
        // The store image value is appended to a fixed base address, so it must be a relative
        // path; Glide ties the load to this activity's lifecycle.
        Glide.with(this).load("http://static.example/" + union.getStoreImage()).into(ivAvatar);
    }

    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(this, message);
    }

    /**
     * After leaving the union the merchant goes back to the home screen.
     */
    public void showErrorAndGoMain(String message) {
        ToastUtils.showShort(this, message);
        navigateToAndFinish(MainActivity.class);
    }
}
