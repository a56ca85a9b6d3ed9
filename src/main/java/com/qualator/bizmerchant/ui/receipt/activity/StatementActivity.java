/*
 * Presents daily, weekly and monthly report fragments as swipeable pages under a tab bar. onCreate
 * sets the layout and title, then initViewPager builds the fragment list and wraps it with titles
 * in a TabLayoutFragmentAdapter. It then attaches that adapter to the pager and links the tabs to
 * the pager.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.receipt.fragment.DayFormFragment;
import com.qualator.bizmerchant.ui.receipt.fragment.MonthFormFragment;
import com.qualator.bizmerchant.ui.receipt.fragment.WeekFormFragment;

import java.util.ArrayList;
import java.util.List;

public class StatementActivity extends BaseActivity {


   @BindView(R.id.tabLayout)
   TabLayout tabLayout;
   @BindView(R.id.viewPager)
   ViewPager viewPager;

   private TabLayoutFragmentAdapter pagerAdapter;
   private List<Fragment> fragments;
   /**
    * Must match the fragments added in initViewPager in order and length, because the two are
    * passed to the adapter side by side.
    */
   private String[] titles = {"日报", "周报", "月报"};

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_statement);
      tbTvCenter.setText("经营报表");
      initViewPager();
   }

   private void initViewPager() {
      fragments = new ArrayList<>();
      fragments.add(new DayFormFragment());
      fragments.add(new WeekFormFragment());
      fragments.add(new MonthFormFragment());
      pagerAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titles);
      viewPager.setAdapter(pagerAdapter);
      // With three pages, a limit of 2 on either side keeps all three fragments attached from any
      // current page, so switching tabs does not tear a report page down.
      viewPager.setOffscreenPageLimit(2);
      // Runs after setAdapter, so the tab bar builds its tabs from an adapter that is already in
      // place.
      tabLayout.setupWithViewPager(viewPager);
   }
}
