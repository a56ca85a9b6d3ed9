/*
 * Provides the home screen's presenter, made from the fragment given to this Dagger module.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.HomePresenter;
import com.qualator.bizmerchant.ui.fragment.HomeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private HomeFragment fragment;

    public HomeModule(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called anew for each injection, as it has no scope.
     */
    @Provides
    HomePresenter providePresenter() {
        return new HomePresenter(fragment);
    }
}
