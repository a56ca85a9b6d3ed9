/*
 * Shows the About screen: it sets the toolbar title to "About us", shows the left toolbar button,
 * and fills tv_code with the label "Sample app" followed by the version name from DeviceUtils.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.utils.DeviceUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_code)   TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        tbTvCenter.setText("关于我们");
        tbIbLeft.setVisibility(View.VISIBLE);
        textView.setText("示例应用"+DeviceUtils.getVersionName(this));
    }
}
