/*
 * Hosts UnionListFragment and RelieveUnionFragment as pages of a ViewPager with matching tabs,
 * built once the view exists.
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

public class MyUnionFragment extends BaseFragment {

    @BindView(R.id.tab_my_union)
    TabLayout tabMyUnion;
    @BindView(R.id.vp_my_union)
    ViewPager vpMyUnion;

    /**
     * Titles pair with fragments by index, so both must keep the same order and length.
     */
    private String[] titles = new String[]{"创建的联盟", "加入的联盟"};
    private List<Fragment> fragments;
    private TabLayoutFragmentAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
    }

    private void setupTabs() {
        fragments = new ArrayList<>();
        fragments.add(new UnionListFragment());
        fragments.add(new RelieveUnionFragment());

        // Uses the child fragment manager so the pages are tied to this fragment rather than to
        // the activity.
        adapter = new TabLayoutFragmentAdapter(getChildFragmentManager(), fragments, titles);
        vpMyUnion.setAdapter(adapter);
        // Tab labels come from the adapter's page titles, so the adapter must be set before this
        // call.
        tabMyUnion.setupWithViewPager(vpMyUnion);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_union;
    }
}
