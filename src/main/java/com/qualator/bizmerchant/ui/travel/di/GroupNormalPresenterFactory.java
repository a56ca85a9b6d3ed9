/*
 * Turns GroupNormalModule into a Dagger Factory. get calls provideGroupNormalPresenter, which
 * obtains a presenter from the module and rejects null. The static create skips that check.
 * Because the module news up a presenter per call, repeated gets give distinct instances.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.GroupNormalPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupNormalPresenterFactory implements Factory<GroupNormalPresenter> {
    private GroupNormalModule module;

    public GroupNormalPresenterFactory(GroupNormalModule module) {
        this.module = module;
    }

    @Override
    public GroupNormalPresenter get() {
        return provideGroupNormalPresenter();
    }

    public GroupNormalPresenter provideGroupNormalPresenter() {
        // checkNotNull throws NullPointerException with this message when the module's provider
        // yields null; otherwise it returns the presenter unchanged.
        return Preconditions.checkNotNull(module.provideGroupNormalPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GroupNormalPresenter create(GroupNormalModule module) {
        return module.provideGroupNormalPresenter();
    }
}
