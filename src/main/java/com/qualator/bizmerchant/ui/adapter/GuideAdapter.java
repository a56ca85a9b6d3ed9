/*
 * Pages through a list of fragments, returning the fragment at the requested index and reporting
 * the list size as the page count.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class GuideAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    protected GuideAdapter() {
        super(null);
    }
}
