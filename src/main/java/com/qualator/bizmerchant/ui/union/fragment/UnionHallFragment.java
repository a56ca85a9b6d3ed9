/*
 * Shows a two-tab pager whose pages are a PeerFragment and an OtherFragment, labelled from the
 * titles array in that order. A click on the send button opens PushUnionActivity. The page list
 * and adapter are built again each time the view is created.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.union.activity.PushUnionActivity;

import java.util.ArrayList;
import java.util.List;

public class UnionHallFragment extends BaseFragment {


    @BindView(R.id.tab_union_hall)
    TabLayout tabUnionHall;
    @BindView(R.id.vp_union_hall)
    ViewPager vpUnionHall;

    private TabLayoutFragmentAdapter pagerAdapter;
    private List<Fragment> fragments;

    /**
     * Index 0 labels PeerFragment and index 1 labels OtherFragment, so this array and the fragment
     * list must keep the same length and order.
     */
    private String[] titles = new String[]{"同类行业", "其他行业"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_union_hall;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
    }

    private void initTabs() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new PeerFragment());
        fragments.add(new OtherFragment());
        // Using the child fragment manager ties the page fragments to this fragment rather than to
        // the hosting activity.
        pagerAdapter = new TabLayoutFragmentAdapter(getChildFragmentManager(), fragments, titles);
        vpUnionHall.setAdapter(pagerAdapter);
        tabUnionHall.setupWithViewPager(vpUnionHall);
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        navigateTo(PushUnionActivity.class);
    }
}
