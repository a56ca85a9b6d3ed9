/*
 * Shows the user's coupons in five tabs, one fragment each, in the order of titles: to be placed,
 * to be claimed, unused, used and expired. setupViewPager builds the fragment list in that same
 * order, hands both to TabLayoutFragmentAdapter, and links the TabLayout to the ViewPager so tab
 * labels and swipes stay in step.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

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
import com.qualator.bizmerchant.ui.coupon.fragment.OverdueFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnPutFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnUseFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnclaimedFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UseFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

//我的优惠券
public class MyCouponActivity extends BaseActivity {
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  /**
   * Entry i labels entry i of fragments, so both must keep the same length and order.
   */
  private String[] titles = {"待投放","待领取","待使用","已使用","已过期"};
  private List<Fragment> fragments;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_coupon);
    tbTvCenter.setText("我的优惠券");
    tbIbLeft.setVisibility(View.VISIBLE);
    setupViewPager();
  }

  private void setupViewPager(){

    fragments = new ArrayList<>();
    fragments.add(new UnPutFragment());
    fragments.add(new UnclaimedFragment());
    fragments.add(new UnUseFragment());
    fragments.add(new UseFragment());
    fragments.add(new OverdueFragment());
    viewPager.setAdapter(new TabLayoutFragmentAdapter(getSupportFragmentManager(),fragments,titles));
    // This runs after setAdapter so that the tabs are built from the adapter's page titles.
    tabLayout.setupWithViewPager(viewPager);
    // All three callbacks are empty, so changing pages triggers nothing here.
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//滑动过程中的回调

      }
      @Override
      public void onPageSelected(int position) {//页面选中事件
      }
      @Override
      public void onPageScrollStateChanged(int state) {//页面滑动状态发生改变
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
