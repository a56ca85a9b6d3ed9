/*
 * Goods management screen with two tabs. onCreate sets up the toolbar, reads the starting tab
 * index from the Intent extra "index" and builds the pager. The left toolbar area and the back
 * button both lead to navigateToAndFinish with MainActivity. The right toolbar text opens
 * TravelUnShelveActivity.
 */
package com.qualator.bizmerchant.ui.travel.activity;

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
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.travel.fragment.CustomGoodsFragment;
import com.qualator.bizmerchant.ui.travel.fragment.GroupNormalFragment;

import java.util.ArrayList;
import java.util.List;

public class TravelGoodsActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Labels for the two pages, in the same order as the fragments added in setupTabs.
     */
    private String[] tabTitles = {"普通跟团游","精选定制"};
    private List<Fragment> fragments;
    private TabLayoutFragmentAdapter pagerAdapter;
    /**
     * Index of the tab to open first; it is 0 when the extra is absent.
     */
    private int selectedIndex;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_goods);
        tbTvCenter.setText(R.string.goods_manager);
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("下架商品");
        selectedIndex = getIntent().getIntExtra("index", 0);
        setupTabs();
    }

    private void setupTabs() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new GroupNormalFragment());
        fragments.add(new CustomGoodsFragment());
        pagerAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Selecting after setupWithViewPager keeps the tab strip in step with the page, since the
        // TabLayout follows page changes.
        viewPager.setCurrentItem(selectedIndex);
    }

    /**
     * One handler serves both toolbar views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tb_tv_right, R.id.rl_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                navigateToAndFinish(MainActivity.class);
                break;
            case R.id.tb_tv_right:
                navigateTo(TravelUnShelveActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then navigateToAndFinish is called with MainActivity,
        // the same target as the left toolbar button.
        super.onBackPressed();
        navigateToAndFinish(MainActivity.class);
    }
}
