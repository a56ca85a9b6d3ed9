/*
 * Merchant information form screen: it sets the inherited toolbar title and left button, and its
 * confirm view moves on to ShopInformationActivity through the base class's navigateToAndFinish
 * helper.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;

/**
 * <p>Description: 完善信息 </br>
 *
 */

public class PerfectActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect);
        tbTvCenter.setText("商户入驻");
        tbIbLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Bound only to tv_confirm, so the view argument is not checked.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClick(View view) {
        navigateToAndFinish(ShopInformationActivity.class);
    }
}
