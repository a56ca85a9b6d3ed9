/*
 * Shows one custom travel demand. onCreate injects the presenter and asks it to load the record
 * whose id came in the launching Intent. The result comes back through onObjectReceived, or as a
 * message through onStringReceived. onObjectReceived fills the summary views, writes three text
 * fields to preferences and only then builds the three-tab pager, so the tabs do not exist until a
 * record has arrived.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.travel.data.CustomDetail;
import com.qualator.bizmerchant.ui.travel.component.HighCustomDetailComponentImpl;
import com.qualator.bizmerchant.ui.travel.di.HighCustomDetailModule;
import com.qualator.bizmerchant.ui.travel.fragment.ExplainFragment;
import com.qualator.bizmerchant.ui.travel.fragment.ItineraryFragment;
import com.qualator.bizmerchant.ui.travel.fragment.NoticeFragment;
import com.qualator.bizmerchant.ui.travel.presenter.HighCustomDetailPresenter;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 高端定制详情
 */
public class HighCustomDetailActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels, kept in the same order and count as the fragments added in setupTabs; the two
     * must change together.
     */
    private String[] tabTitles = {"行程安排","费用说明","预定须知"};
    private List<Fragment> fragments;
    private TabLayoutFragmentAdapter pagerAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_fixPrice)
    TextView tvFixPrice;
    @BindView(R.id.tv_childPrice)
    TextView tvChildPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * Id read from the Intent extra "id". It is null if the extra is absent, and is passed to the
     * presenter unchanged.
     */
    private String demandId;

    @Inject
    HighCustomDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_custom_detail);
        tbTvCenter.setText("高端定制");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection has to run before presenter is used below; otherwise presenter is still null.
        HighCustomDetailComponentImpl.builder()
                .module(new HighCustomDetailModule(this))
                .build()
                .inject(this);

        demandId = getIntent().getStringExtra("id");
        Logger.d("id : " + demandId);
        presenter.loadHighCustomDetail(demandId);
    }

    private void setupTabs() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new ItineraryFragment());
        fragments.add(new ExplainFragment());
        fragments.add(new NoticeFragment());
        pagerAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 with three pages keeps every page alive from any position, so no fragment
        // is torn down while swiping.
        viewPager.setOffscreenPageLimit(2);
        // Passing false stops the TabLayout from rebuilding its tabs when the adapter's data
        // changes.
        tabLayout.setupWithViewPager(viewPager,false);
    }

    @Override
    public void onObjectReceived(Object object) {
        // The cast assumes only a CustomDetail is delivered here; any other object throws
        // ClassCastException.
        CustomDetail data = (CustomDetail) object;
        tvTitle.setText(data.getCustomProductName());
        // The total is the fixed price times adults plus the child price times children, e.g. 1000
        // × 2 + 500 × 1 = 2500.
        tvTotal.setText("¥" + (data.getFixPrice()*data.getNumberOfAdults()+data.getChildPrice()*data.getNumberOfKid()));
        tvFixPrice.setText("¥" + data.getFixPrice());
        tvChildPrice.setText("¥" + data.getChildPrice());
        // Keeps the first ten characters of the departure time. The string must be at least that
        // long, or substring throws.
        tvDate.setText(data.getDepartureTime().substring(0,10));
        tvPersonNumber.setText("成人" + data.getNumberOfAdults() + "人" + "，儿童" + data.getNumberOfKid() + "人");
        tvName.setText(data.getCustomerName());
        tvMobile.setText(data.getCustomerMobile());
        // These values are stored before setupTabs creates the fragments, under keys that other
        // code can read them back by.
        PreferenceUtils.setString(this, "CustomIntro", data.getIntro());
        PreferenceUtils.setString(this, "specDetailDescription", data.getSpecDetailDescription());
        PreferenceUtils.setString(this, "afterSaleService", data.getAfterSaleService());

        // Runs for every delivered record, each time replacing the fragment list and the adapter.
        setupTabs();
    }

    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(this, message);
    }
}
