/*
 * Merchant onboarding screen that inflates its layout, sets the inherited toolbar title and shows
 * the toolbar's left button.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

/**
 * <p>Description: 商户入驻 </br>
 *
 */

public class MerchantIntoActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_into);
        tbTvCenter.setText("商户入驻");
        // The left toolbar button is shown here; what it does comes from BaseActivity.
        tbIbLeft.setVisibility(View.VISIBLE);
    }
}
