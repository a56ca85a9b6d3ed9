/*
 * Shows two tabbed pages of applications, with the sent list first and the received list second,
 * through a ViewPager and TabLayout. Both the toolbar's left button and the back key hand off to
 * navigateToAndFinish with MerchantUnionActivity.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.union.fragment.MyReceiveFragment;
import com.qualator.bizmerchant.ui.union.fragment.MySendFragment;

import java.util.ArrayList;
import java.util.List;

public class MyApplyUnionActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The titles mean "sent applications" and "received applications"; they are in the same order
     * as the fragments added in setupTabs, so index 0 titles MySendFragment.
     */
    private String[] tabTitles = {"发出的申请", "收到的申请"};
    private List<Fragment> fragments;
    private TabLayoutFragmentAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply_union);
        tbTvCenter.setText("我的申请");
        tbIbLeft.setVisibility(View.VISIBLE);
        setupTabs();
    }

    /**
     * The adapter must be set on the pager before setupWithViewPager, because TabLayout builds its
     * tabs from the adapter's pages and titles at that call.
     */
    private void setupTabs() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new MySendFragment());
        fragments.add(new MyReceiveFragment());
        pagerAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Bound by ButterKnife to the rl_left view under this exact method name.
     */
    @OnClick(R.id.rl_left)
    public void onVIewClick(View view){
        navigateToAndFinish(MerchantUnionActivity.class);
    }

    /**
     * The super call runs first, and then the union home screen is opened in the same step.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateToAndFinish(MerchantUnionActivity.class);
    }
}
