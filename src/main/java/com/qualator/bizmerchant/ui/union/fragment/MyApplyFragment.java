/*
 * Shows two child pages, sent applications and received applications, in a ViewPager linked to a
 * TabLayout. Each time the view is created, new child fragments are made and handed to
 * TabLayoutFragmentAdapter together with the titles.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyApplyFragment extends BaseFragment {
    @BindView(R.id.tab_apply)
    TabLayout tabApply;
    @BindView(R.id.vp_apply)
    ViewPager vpApply;

    /**
     * Titles are matched to fragments by position, so their order must follow the add order in
     * initTabs.
     */
    private String[] titles = new String[]{"发出的申请", "收到的申请"};
    private List<Fragment> fragments;
    private TabLayoutFragmentAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_apply;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(new SendApplyFragment());
        fragments.add(new ReceiveApplyFragment());

        // Uses the child fragment manager because the pages live inside this fragment.
        pagerAdapter = new TabLayoutFragmentAdapter(getChildFragmentManager(), fragments, titles);
        vpApply.setAdapter(pagerAdapter);
        tabApply.setupWithViewPager(vpApply);

    }
}
