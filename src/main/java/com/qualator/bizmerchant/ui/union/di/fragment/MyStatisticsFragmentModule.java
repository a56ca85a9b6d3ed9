/*
 * Gives Dagger a MyStatisticsPresenter built on the MyStatisticsFragment held since this module
 * was constructed.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.MyStatisticsFragment;
import com.qualator.bizmerchant.ui.union.presenter.MyStatisticsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyStatisticsFragmentModule {
    private MyStatisticsFragment fragment;

    public MyStatisticsFragmentModule(MyStatisticsFragment fragment) {
        // Dagger cannot build this module itself, because its constructor needs the fragment, so
        // it is supplied when the component is built.
        this.fragment = fragment;
    }

    @Provides
    MyStatisticsPresenter providePresenter() {
        return new MyStatisticsPresenter(fragment);
    }
}
