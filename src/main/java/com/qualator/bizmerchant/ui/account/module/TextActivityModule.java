/*
 * Dagger module that keeps the TextActivity passed in and returns a new TextPresenter wrapping
 * that activity on every provide call.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.TextActivity;
import com.qualator.bizmerchant.ui.account.helper.TextPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TextActivityModule {
    private TextActivity activity;

    public TextActivityModule(TextActivity textActivity){
        this.activity = textActivity;
    }

    @Provides
    TextPresenter provideTextHelper() {
        return new TextPresenter(this.activity);
    }
}
