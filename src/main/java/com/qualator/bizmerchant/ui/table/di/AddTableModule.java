/*
 * Dagger module that keeps the add-table screen it was built with and gives each provide call a
 * new AddTablePresenter bound to that screen.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.AddTableActivity;
import com.qualator.bizmerchant.ui.table.presenter.AddTablePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddTableModule {
    private AddTableActivity activity;

    public AddTableModule(AddTableActivity activity) {
        this.activity = activity;
    }

    @Provides
    AddTablePresenter provideAddTablePresenter(){
        return new AddTablePresenter(activity);
    }
}
