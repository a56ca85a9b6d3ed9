/*
 * Holds the CustomGoodsFragment passed to its constructor, and each providePresenter call builds a
 * new CustomGoodsPresenter around that same fragment for Dagger to supply.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.CustomGoodsFragment;
import com.qualator.bizmerchant.ui.travel.presenter.CustomGoodsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomGoodsFragmentModule {

    public CustomGoodsFragmentModule(CustomGoodsFragment fragment) {
        this.fragment = fragment;
    }


    private CustomGoodsFragment fragment;


    @Provides
    CustomGoodsPresenter providePresenter(){
        return new CustomGoodsPresenter(fragment);
    }
}
