/*
 * Inflates the activity_assigend layout when the activity is created and adds nothing else to what
 * BaseActivity does.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

public class AssignedActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assigend);
    }

}
