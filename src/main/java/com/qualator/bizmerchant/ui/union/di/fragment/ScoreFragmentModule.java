/*
 * Gives Dagger a ScorePresenter built on the ScoreFragment passed in when this module was created.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.ScoreFragment;
import com.qualator.bizmerchant.ui.union.presenter.ScorePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreFragmentModule {
    private ScoreFragment fragment;

    public ScoreFragmentModule(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    ScorePresenter providePresenter() {
        // Unscoped, so each injection gets a fresh presenter over the same fragment.
        return new ScorePresenter(fragment);
    }
}
