/*
 * Hosts the merchant's order lists as tabs over a ViewPager. onCreate reads the merchant type from
 * preferences, and that type picks both the tab titles and the fragment list built in
 * setupFragments. The two arrays are matched by position, so each title has to stay at the same
 * index as its fragment. The page to open first comes from the Intent's index extra. Both the back
 * key and the toolbar's left button go to MainActivity instead of simply closing this screen.
 */
package com.qualator.bizmerchant.ui.order.activity;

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
import com.qualator.bizmerchant.ui.order.fragment.AllOrdersFragment;
import com.qualator.bizmerchant.ui.order.fragment.CancelledOrderFragment;
import com.qualator.bizmerchant.ui.order.fragment.CompletedOrderFragment;
import com.qualator.bizmerchant.ui.order.fragment.DepositFragment;
import com.qualator.bizmerchant.ui.order.fragment.RefundFragment;
import com.qualator.bizmerchant.ui.order.fragment.SendGoodsFragment;
import com.qualator.bizmerchant.ui.order.fragment.UnEvaluateFragment;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderManageActivity extends BaseActivity {

    @BindView(R.id.order_center_tabs)
    TabLayout orderCenterTabs;
    @BindView(R.id.order_fragment_viewpager)
    ViewPager orderFragmentViewpager;

    private String[] titles;
    private List<Fragment> fragments;
    private TabLayoutFragmentAdapter pagerAdapter;

    /**
     * Merchant type read from preferences, 0 when unset; only 5 and 6 get their own tabs, and
     * every other value uses the default set.
     */
    private int orderType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_center);
        tbTvCenter.setText("订单管理");
        tbIbLeft.setVisibility(View.VISIBLE);
        orderType = PreferenceUtils.getInt(this, "type", 0);
        if (orderType == 5) {
            // Type 5 and the default each have five titles and type 6 has six, matching the number
            // of fragments added in setupFragments.
            titles = new String[]{"全部订单", "待发货", "已发货", "已完成", "退款/售后"};
        } else if (orderType == 6) {
            titles = new String[]{"全部订单", "已付定金", "待核销", "已取消", "已完成", "退款/售后"};
        } else {
            titles = new String[]{"全部订单", "待核销", "已取消", "已完成", "退款/售后"};
        }
        // Runs after titles is set, because the adapter is built from both lists.
        setupFragments();


    }

    /**
     * Both callbacks only pass the value on to BaseActivity; this screen does nothing of its own
     * with presenter results.
     */
    @Override
    public void onObjectReceived(Object object) {
        super.onObjectReceived(object);
    }

    @Override
    public void onStringReceived(String string) {
        super.onStringReceived(string);
    }

    private void setupFragments() {

        fragments = new ArrayList<>();
        if (orderType == 5) {
            fragments.add(new AllOrdersFragment());
            fragments.add(new CancelledOrderFragment());
            fragments.add(new SendGoodsFragment());
            fragments.add(new CompletedOrderFragment());
            fragments.add(new RefundFragment());
        } else if (orderType == 6) {//定金预售
            fragments.add(new AllOrdersFragment());
            fragments.add(new DepositFragment());
            fragments.add(new CancelledOrderFragment());
            fragments.add(new UnEvaluateFragment());
            fragments.add(new CompletedOrderFragment());
            fragments.add(new RefundFragment());


        } else {
            fragments.add(new AllOrdersFragment());
            fragments.add(new CancelledOrderFragment());
            fragments.add(new UnEvaluateFragment());
            fragments.add(new CompletedOrderFragment());
            fragments.add(new RefundFragment());
        }


        // The adapter takes titles as given, so its length must match fragments for each type
        // branch.
        pagerAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        orderFragmentViewpager.setAdapter(pagerAdapter);
        // With autoRefresh false, the tabs are built once from the adapter and are not rebuilt if
        // the adapter's data changes later.
        orderCenterTabs.setupWithViewPager(orderFragmentViewpager, false);
        // The index extra picks the first page, defaulting to 0; ViewPager clamps an index outside
        // the page range to the nearest valid page.
        orderFragmentViewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Moves the pager to the selected tab; reselecting or leaving a tab does nothing.
        orderCenterTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                orderFragmentViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Overrides the base class's left-button handler, so the toolbar back button here goes to
     * MainActivity.
     */
    @Override
    @OnClick(R.id.rl_left)
    public void onViewClick() {
        navigateTo(MainActivity.class);

    }

    /**
     * The back key does the same as the left button rather than finishing the activity.
     */
    @Override
    public void onBackPressed() {
        navigateTo(MainActivity.class);
    }
}
