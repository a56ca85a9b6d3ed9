/*
 * Dagger module creating DeletePresenter from the activity it stores.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.DeletePresenter;
import com.qualator.bizmerchant.ui.activity.DeleteActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteModule {
    private DeleteActivity activity;

    /**
     * The component's builder must be given this module, as Dagger can't supply the activity.
     */
    public DeleteModule(DeleteActivity activity) {
        this.activity = activity;
    }

    @Provides
    DeletePresenter providePresenter() {
        return new DeletePresenter(activity);
    }
}
