/*
 * Dagger module holding the ItineraryFragment passed to its constructor and using it as the view
 * of every ItineraryPresenter it provides.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.ItineraryFragment;
import com.qualator.bizmerchant.ui.travel.presenter.ItineraryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ItineraryModule {
    private ItineraryFragment fragment;

    public ItineraryModule(ItineraryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new presenter is made per call; repeated calls share the fragment but not the presenter.
     */
    @Provides
    ItineraryPresenter provideItineraryPresenter() {
        return new ItineraryPresenter(fragment);
    }
}
