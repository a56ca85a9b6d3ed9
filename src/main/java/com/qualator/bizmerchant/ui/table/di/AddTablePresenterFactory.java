/*
 * Supplies AddTablePresenter instances from an AddTableModule. get() goes through
 * provideAddTablePresenter, which calls the module and throws a NullPointerException with the
 * given message if the module returns null. The static proxy calls the module without that check.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.presenter.AddTablePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTablePresenterFactory implements Factory<AddTablePresenter> {
    private AddTableModule module;

    public AddTablePresenterFactory(AddTableModule module) {
        this.module = module;
    }

    @Override
    public AddTablePresenter get() {
        return provideAddTablePresenter();
    }

    public AddTablePresenter provideAddTablePresenter() {
        return Preconditions.checkNotNull(module.provideAddTablePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddTablePresenter proxyProvideAddTablePresenter(AddTableModule delegate) {
        return delegate.provideAddTablePresenter();
    }
}
