/*
 * Shows the activity_box layout with its toolbar title set and the left toolbar button made
 * visible; there is no injection, input handling or data loading.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

public class BoxActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box);
        tbTvCenter.setText("包厢");
        tbIbLeft.setVisibility(View.VISIBLE);

    }

}
