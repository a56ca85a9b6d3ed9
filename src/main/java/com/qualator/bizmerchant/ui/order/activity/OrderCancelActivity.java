/*
 * Shows the order-cancel layout, sets the toolbar title from the order_cancel string and reveals
 * the left toolbar button; it adds nothing else of its own.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

public class OrderCancelActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        tbTvCenter.setText(R.string.order_cancel);
        tbIbLeft.setVisibility(View.VISIBLE);
    }


}
