/*
 * Shows the shop introduction screen by inflating activity_shop_intro; no toolbar changes are made
 * here.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

public class ShopIntroActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_intro);
    }
}
