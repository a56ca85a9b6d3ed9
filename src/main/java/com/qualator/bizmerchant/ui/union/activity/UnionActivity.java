/*
 * Hosts four union pages in a NoScrollViewPager, switched by four text tabs. A tab click uses
 * resetTabs to clear the disabled state and background of every tab, then moves the pager. The
 * page-change listener then disables the tab for the selected page and gives it a highlight, so
 * the current tab cannot be tapped again until another is chosen. The tvRight text opens
 * MyPushUnionActivity.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.union.fragment.HistoryFragment;
import com.qualator.bizmerchant.ui.union.fragment.MyApplyFragment;
import com.qualator.bizmerchant.ui.union.fragment.MyUnionFragment;
import com.qualator.bizmerchant.ui.union.fragment.UnionHallFragment;
import com.qualator.bizmerchant.ui.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class UnionActivity extends BaseActivity {
    @BindView(R.id.vp_union)
    NoScrollViewPager vpUnion;
    @BindView(R.id.tv_hall)
    TextView tvHall;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_my_union)
    TextView tvMyUnion;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * Order matters: each fragment's index is the page number used by the tabs and by
     * onPageSelected.
     */
    private List<Fragment> fragments;
    private TabLayoutFragmentAdapter pagerAdapter;
    /**
     * Passed with the fragments to the adapter, so page i gets pageTitles[i].
     */
    private String[] pageTitles = new String[]{"联盟大厅", "我的申请", "我的联盟", "历史记录"};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union);
        tbTvCenter.setText("商家联盟");
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的发布");
        // The hall tab is highlighted by hand because the listener reports only page changes, and
        // page 0 is already showing once the adapter is set.
        setupPager();
        tvHall.setEnabled(false);
        tvHall.setBackground(getResources().getDrawable(R.drawable.left_tab));
    }

    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(new UnionHallFragment());
        fragments.add(new MyApplyFragment());
        fragments.add(new MyUnionFragment());
        fragments.add(new HistoryFragment());
        pagerAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, pageTitles);
        vpUnion.setAdapter(pagerAdapter);
        vpUnion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The outer tabs, 0 and 3, get the left_tab and right_tab drawables; the middle
                // two get the mainColor fill. Any other position changes no tab.
                if (position == 0) {
                    tvHall.setEnabled(false);
                    tvHall.setBackground(getResources().getDrawable(R.drawable.left_tab));
                } else if (position == 1) {
                    tvApply.setEnabled(false);
                    tvApply.setBackgroundColor(getResources().getColor(R.color.mainColor));
                } else if (position == 2) {
                    tvMyUnion.setEnabled(false);
                    tvMyUnion.setBackgroundColor(getResources().getColor(R.color.mainColor));
                } else if (position == 3) {
                    tvHistory.setEnabled(false);
                    tvHistory.setBackground(getResources().getDrawable(R.drawable.right_tab));
                }
                vpUnion.setCurrentItem(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Every tab becomes enabled again with a transparent background, including the drawables set
     * on the outer tabs.
     */
    private void resetTabs() {
        tvHall.setEnabled(true);
        tvApply.setEnabled(true);
        tvMyUnion.setEnabled(true);
        tvHistory.setEnabled(true);
        tvHall.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvApply.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvMyUnion.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHistory.setBackgroundColor(getResources().getColor(R.color.transparent));
    }
    /**
     * Each tab clears all highlights before switching. For example, tapping the history tab resets
     * all four and moves to page 3, and the listener then disables and styles tvHistory.
     */
    @OnClick({R.id.tv_hall, R.id.tv_apply, R.id.tv_my_union, R.id.tv_history, R.id.tb_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hall:
                resetTabs();
                vpUnion.setCurrentItem(0, true);
                break;
            case R.id.tv_apply:
                resetTabs();
                vpUnion.setCurrentItem(1, true);
                break;
            case R.id.tv_my_union:
                resetTabs();
                vpUnion.setCurrentItem(2, true);
                break;
            case R.id.tv_history:
                resetTabs();
                vpUnion.setCurrentItem(3, true);
                break;
            // Opens the next screen without finishing this one.
            case R.id.tb_tv_right:
                navigateTo(MyPushUnionActivity.class);
                break;
            default:
                break;
        }
    }


}
