/*
 * Dagger module that stores one GroupNormalFragment from its constructor and uses it as the view
 * for each GroupNormalPresenter it provides.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.GroupNormalFragment;
import com.qualator.bizmerchant.ui.travel.presenter.GroupNormalPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupNormalModule {
    private GroupNormalFragment fragment;

    public GroupNormalModule(GroupNormalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new presenter on every call; the instances are not cached, and all of them share
     * the same fragment.
     */
    @Provides
    GroupNormalPresenter provideGroupNormalPresenter() {
        return new GroupNormalPresenter(fragment);
    }
}
