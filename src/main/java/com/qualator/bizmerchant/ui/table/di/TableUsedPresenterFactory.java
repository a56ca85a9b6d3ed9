/*
 * Supplies TableUsedPresenter instances through a TableUsedModule. get() calls
 * provideTableUsedPresenter, which throws a NullPointerException if the module hands back null.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.presenter.TableUsedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableUsedPresenterFactory implements Factory<TableUsedPresenter> {
    private TableUsedModule module;

    public TableUsedPresenterFactory(TableUsedModule module) {
        this.module = module;
    }

    @Override
    public TableUsedPresenter get() {
        return provideTableUsedPresenter();
    }

    public TableUsedPresenter provideTableUsedPresenter() {
        // Each call reaches the module again, so repeated get() calls give distinct presenters.
        return Preconditions.checkNotNull(module.provideTableUsedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TableUsedPresenter proxyProvideTableUsedPresenter(TableUsedModule delegate) {
        return delegate.provideTableUsedPresenter();
    }
}
