package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.presenter.TableAllPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TableAllPresenter instances through TableAllModule. get() delegates to
 * provideTableAllPresenter, which rejects a null result from the module with a
 * NullPointerException. proxyProvideTableAllPresenter reaches the module directly, with no null
 * check.
 */
public final class TableAllPresenterFactory implements Factory<TableAllPresenter> {
    private TableAllModule module;

    public TableAllPresenterFactory(TableAllModule module) {
        this.module = module;
    }

    @Override
    public TableAllPresenter get() {
        return provideTableAllPresenter();
    }

    public TableAllPresenter provideTableAllPresenter() {
        return Preconditions.checkNotNull(module.provideTableAllPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TableAllPresenter proxyProvideTableAllPresenter(TableAllModule delegate) {
        return delegate.provideTableAllPresenter();
    }
}
