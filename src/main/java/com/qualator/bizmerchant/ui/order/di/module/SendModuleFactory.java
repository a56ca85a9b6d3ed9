/*
 * Supplies SendPresenter objects from a SendModule; get defers to create, which calls provideSend
 * and fails on a null result.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.SendPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendModuleFactory implements Factory<SendPresenter> {

    private SendModule module;

    public SendModuleFactory(SendModule module) {
        this.module = module;
    }

    @Override
    public SendPresenter get() {
        return create();
    }

    public SendPresenter create() {
        SendPresenter provided = module.provideSend();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns provideSend's value directly, without create's null check.
     */
    public static SendPresenter provideFor(SendModule module) {
        return module.provideSend();
    }

}
