/*
 * Dagger module that keeps the PictureActivity passed to it and returns a new PicturePresenter
 * wrapping that activity on every provide call.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.PictureActivity;
import com.qualator.bizmerchant.ui.account.helper.PicturePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PictureActivityModule {
    private PictureActivity activity;

    public PictureActivityModule(PictureActivity pictureActivity){
        this.activity = pictureActivity;
    }

    @Provides
    PicturePresenter providePictureHelper() {
        return new PicturePresenter(this.activity);
    }
}
