/*
 * Sets up two TabLayouts: an industry row built from the industries array, and a tab row tied to a
 * ViewPager of three list fragments. Selecting an industry posts that label as a plain String on
 * the default EventBus. Any subscriber to String events receives it, not only these fragments. The
 * fragments and titles go to TabLayoutFragmentAdapter in the same order.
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
import com.qualator.bizmerchant.ui.union.fragment.DistanceFragment;
import com.qualator.bizmerchant.ui.union.fragment.RebateFragment;
import com.qualator.bizmerchant.ui.union.fragment.ScoreFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Union hall (联盟大厅): the merchant list ordered by distance, score or rebate, one tab each. The
 * industry row posts its label on EventBus; the three lists take it as their type filter.
 */
public class UnionHallActivity extends BaseActivity {

    private final String[] industries = {"全部", "酒店", "餐饮", "娱乐", "景区", "特产", "旅行社"};
    private final String[] titles = {"距离", "评分", "返点"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_hall);
        tbTvCenter.setText("联盟大厅");
        tbIbLeft.setVisibility(View.VISIBLE);

        TabLayout tabIndustry = (TabLayout) findViewById(R.id.tab_industry);
        // The first tab added is selected by default before the listener exists, so no label is
        // posted for it at start.
        for (String industry : industries) {
            tabIndustry.addTab(tabIndustry.newTab().setText(industry));
        }
        tabIndustry.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getPosition() indexes industries directly; this holds because the tabs were
                // added from that array in order.
                EventBus.getDefault().post(industries[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DistanceFragment());
        fragments.add(new ScoreFragment());
        fragments.add(new RebateFragment());
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
