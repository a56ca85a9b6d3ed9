/*
 * Dagger module that holds the PublicAccountActivity given at construction and builds a new
 * PublicAccountPresenter around that same activity each time its provide method is called.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.PublicAccountActivity;
import com.qualator.bizmerchant.ui.account.helper.PublicAccountPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PublicAccountActivityModule {
    private PublicAccountActivity activity;

    public PublicAccountActivityModule(PublicAccountActivity publicAccountActivity){
        this.activity = publicAccountActivity;
    }

    @Provides
    PublicAccountPresenter providePublicAccountHelper() {
        return new PublicAccountPresenter(this.activity);
    }
}
