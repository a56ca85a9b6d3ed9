/*
 * Shows the invitation publishing screen by inflating activity_publish and setting the centre
 * toolbar title; nothing else is wired here.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

public class  PublishActivity extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        tbTvCenter.setText("发布邀请");
    }
}
