/*
 * Dagger module built around one HighCustomDetailActivity, which it passes as the view to each
 * HighCustomDetailPresenter it provides.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.activity.HighCustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.presenter.HighCustomDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HighCustomDetailModule {
    private HighCustomDetailActivity activity;

    public HighCustomDetailModule(HighCustomDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call constructs another presenter bound to the same activity; neither the module nor
     * this method keeps a reference to the result.
     */
    @Provides
    HighCustomDetailPresenter provideHighCustomDetailPresenter() {
        return new HighCustomDetailPresenter(activity);
    }
}
