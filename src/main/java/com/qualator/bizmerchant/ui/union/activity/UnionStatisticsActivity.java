/*
 * Builds a two-page ViewPager, StatisticsFragment then StatisticsOtherFragment, and ties the
 * tabLayout row to it through setupWithViewPager. Titles go to TabLayoutFragmentAdapter alongside
 * the fragments, so keep the two in the same order when adding a page.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsFragment;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsOtherFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Union statistics (数据统计): the merchant's own coupon figures and those of its union partners,
 * one tab each.
 */
public class UnionStatisticsActivity extends BaseActivity {

    /**
     * Index 0 labels the merchant's own figures and index 1 the partners', matching the fragment
     * order below.
     */
    private final String[] titles = {"我的统计", "联盟商家统计"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_statistics);
        tbTvCenter.setText("数据统计");
        tbIbLeft.setVisibility(View.VISIBLE);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new StatisticsFragment());
        fragments.add(new StatisticsOtherFragment());
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // setupWithViewPager on the next line builds its tabs from this adapter's page titles.
        viewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
