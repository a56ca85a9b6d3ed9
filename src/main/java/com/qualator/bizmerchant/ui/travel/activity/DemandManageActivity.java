/*
 * Shows demands split across seven tabs, each backed by its own fragment inside a ViewPager.
 * onCreate sets the layout and toolbar, and setupTabs then builds the fragments, wraps them
 * together with the titles in a TabLayoutFragmentAdapter and links the TabLayout to the pager.
 * Each tab's title comes from tabTitles at the same position, so the first tab holds
 * AllDemandFragment, the second UnDemandFragment, and so on.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.travel.fragment.AllDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.AssignDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.CancelDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.FinishDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.OverdueDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.UnDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.UnPayDemandFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制任务管理
 */
public class DemandManageActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragments;
    /**
     * Titles are matched to fragments by position. This array and the list in setupTabs must keep
     * the same order and the same length.
     */
    private String[] tabTitles = {"全部定制", "待分配", "待定制", "待支付", "已取消", "已完成", "已逾期"};
    private TabLayoutFragmentAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_manage);
        tbTvCenter.setText(R.string.demand_manage);
        tbIbLeft.setVisibility(View.VISIBLE);

        setupTabs();
    }

    /**
     * Builds a new set of tab fragments each time the activity is created.
     */
    private void setupTabs() {
        // The order of these adds decides which title each fragment gets: index 0 pairs with the
        // first title and index 6 with the last.
        fragments = new ArrayList<Fragment>();
        fragments.add(new AllDemandFragment());
        fragments.add(new UnDemandFragment());
        fragments.add(new AssignDemandFragment());
        fragments.add(new UnPayDemandFragment());
        fragments.add(new CancelDemandFragment());
        fragments.add(new FinishDemandFragment());
        fragments.add(new OverdueDemandFragment());

        pagerAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(),
                fragments, tabTitles);
        // The adapter must be set before setupWithViewPager, because the TabLayout builds its tabs
        // from the pager's current adapter.
        viewPager.setAdapter(pagerAdapter);
        // Passing false means the tabs are not rebuilt automatically if the pager's adapter is
        // later replaced.
        tabLayout.setupWithViewPager(viewPager, false);
    }
}
