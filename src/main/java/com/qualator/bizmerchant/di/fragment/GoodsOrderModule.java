/*
 * Dagger module supplying a GoodsOrderPresenter wired to the fragment it holds.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.GoodsOrderPresenter;
import com.qualator.bizmerchant.ui.fragment.GoodsOrderFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsOrderModule {
    private GoodsOrderFragment fragment;

    /**
     * Dagger can't build this module itself, so the component's builder must be given one.
     */
    public GoodsOrderModule(GoodsOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    GoodsOrderPresenter providePresenter() {
        return new GoodsOrderPresenter(fragment);
    }
}
