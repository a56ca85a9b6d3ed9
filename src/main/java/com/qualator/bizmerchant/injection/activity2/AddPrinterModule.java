/*
 * Dagger module that makes AddPrinterPresenter for the activity it was constructed with.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.AddPrinterPresenter;
import com.qualator.bizmerchant.ui.activity.AddPrinterActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AddPrinterModule {
    private AddPrinterActivity activity;

    public AddPrinterModule(AddPrinterActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so every injection of the presenter runs this and yields a fresh one.
     */
    @Provides
    AddPrinterPresenter providePresenter() {
        return new AddPrinterPresenter(activity);
    }
}
