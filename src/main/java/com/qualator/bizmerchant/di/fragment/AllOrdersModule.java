/*
 * Hand-made Dagger module. It is built with the fragment before the component is, and its unscoped
 * @Provides method returns a new AllOrdersPresenter on each request.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.AllOrdersPresenter;
import com.qualator.bizmerchant.ui.order.fragment.AllOrdersFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Keeps the fragment; every presenter it provides is made around it.
 */
@Module
public class AllOrdersModule {
    private AllOrdersFragment fragment;

    public AllOrdersModule(AllOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public AllOrdersPresenter provideAllOrdersPresenter() {
        return new AllOrdersPresenter(fragment);
    }
}
