/*
 * Dagger module that keeps the SubMenuActivity it was built with and returns a new
 * SubMenuPresenter wrapping that activity on every provide call.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.SubMenuActivity;
import com.qualator.bizmerchant.ui.account.helper.SubMenuPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubMenuActivityModule {
    private SubMenuActivity activity;

    public SubMenuActivityModule(SubMenuActivity subMenuActivity){
        this.activity = subMenuActivity;
    }

    @Provides
    SubMenuPresenter provideSubMenuHelper() {
        return new SubMenuPresenter(this.activity);
    }
}
