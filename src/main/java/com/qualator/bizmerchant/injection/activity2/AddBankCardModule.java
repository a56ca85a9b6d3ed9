/*
 * Dagger module giving an AddBankCardPresenter tied to the activity supplied at construction.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.AddBankCardPresenter;
import com.qualator.bizmerchant.ui.activity.AddBankCardActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AddBankCardModule {
    private AddBankCardActivity activity;

    /**
     * The component's builder must receive this module, since Dagger can't supply the activity.
     */
    public AddBankCardModule(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Provides
    AddBankCardPresenter providePresenter() {
        return new AddBankCardPresenter(activity);
    }
}
