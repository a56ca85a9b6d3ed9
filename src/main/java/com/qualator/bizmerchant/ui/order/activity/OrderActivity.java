/*
 * Hosts a two-page ViewPager, one page for starting a meal order and one for evaluations, with two
 * text tabs above it. Swiping changes the page and recolors the tabs through the page-change
 * listener; tapping a tab sets the page and recolors the tabs directly, highlighting the selected
 * one in babyblue and the other in gray.
 */
package com.qualator.bizmerchant.ui.order.activity;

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
import com.qualator.bizmerchant.ui.fragment.EvaluateOrderFragment;
import com.qualator.bizmerchant.ui.fragment.StartMealFragment;
import com.qualator.bizmerchant.ui.order.adapter.OrderFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    /**
     * List order fixes the page index: 0 is StartMealFragment and 1 is EvaluateOrderFragment,
     * which the tab handlers rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private OrderFragmentAdapter pagerAdapter;
    @BindView(R.id.tv_order_goods)
    TextView tvOrderGoods;
    @BindView(R.id.tv_order_evaluate)
    TextView tvOrderEvaluate;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        tbTvCenter.setText("开始点餐");
        tbIbLeft.setVisibility(View.VISIBLE);
        setupViewPager();
    }

    private void setupViewPager() {
        // Appends on every call, so it must run once, before the adapter is built.
        addFragments();
        pagerAdapter = new OrderFragmentAdapter(getSupportFragmentManager(), fragments);
        vpOrder.setAdapter(pagerAdapter);
        vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only indexes 0 and 1 are handled, matching the two fragments added in
                // addFragments.
                if (position == 0) {
                    tvOrderGoods.setTextColor(getResources().getColor(R.color.babyblue));
                    tvOrderEvaluate.setTextColor(getResources().getColor(R.color.gray));
                } else if (position == 1) {
                    tvOrderEvaluate.setTextColor(getResources().getColor(R.color.babyblue));
                    tvOrderGoods.setTextColor(getResources().getColor(R.color.gray));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void addFragments() {
        fragments.add(new StartMealFragment());
        fragments.add(new EvaluateOrderFragment());
    }


    /**
     * The second tab's click target is the ll_order_evaluate container, not the tv_order_evaluate
     * text. Colors are also set here, which covers tapping the tab already shown, when the pager
     * reports no page change.
     */
    @OnClick({R.id.tv_order_goods, R.id.ll_order_evaluate})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_goods:
                vpOrder.setCurrentItem(0);
                tvOrderGoods.setTextColor(getResources().getColor(R.color.babyblue));
                tvOrderEvaluate.setTextColor(getResources().getColor(R.color.gray));
                break;
            case R.id.ll_order_evaluate:
                vpOrder.setCurrentItem(1);
                tvOrderEvaluate.setTextColor(getResources().getColor(R.color.babyblue));
                tvOrderGoods.setTextColor(getResources().getColor(R.color.gray));
                break;
        }
    }
}
