/*
 * Presents ItineraryModule to Dagger as a Factory. get uses provideItineraryPresenter, which calls
 * the module and null-checks the result; create calls the module without the check. Each call
 * gives a new presenter, since the module constructs one every time.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.ItineraryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItineraryPresenterFactory implements Factory<ItineraryPresenter> {
    private ItineraryModule module;

    public ItineraryPresenterFactory(ItineraryModule module) {
        this.module = module;
    }

    @Override
    public ItineraryPresenter get() {
        return provideItineraryPresenter();
    }

    public ItineraryPresenter provideItineraryPresenter() {
        // Throws NullPointerException with this message if the module's method returns null.
        return Preconditions.checkNotNull(module.provideItineraryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ItineraryPresenter create(ItineraryModule module) {
        return module.provideItineraryPresenter();
    }
}
