/*
 * Dagger module creating StartMealPresenter instances for the one fragment passed to its
 * constructor.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.StartMealPresenter;
import com.qualator.bizmerchant.ui.fragment.StartMealFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class StartMealModule {
    /**
     * Held for the module's life and passed to every presenter it provides.
     */
    private StartMealFragment fragment;

    public StartMealModule(StartMealFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    StartMealPresenter providePresenter() {
        return new StartMealPresenter(fragment);
    }
}
