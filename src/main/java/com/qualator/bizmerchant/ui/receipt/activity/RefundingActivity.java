/*
 * Shows a fixed refund-in-progress screen from the activity_refunding layout, titles the toolbar
 * with the refunding string and shows its left control; it keeps no state and has no logic of its
 * own.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

public class RefundingActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refunding);
        tbTvCenter.setText(R.string.refunding);
        tbIbLeft.setVisibility(View.VISIBLE);
    }
}
