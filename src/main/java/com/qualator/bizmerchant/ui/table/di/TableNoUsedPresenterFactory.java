/*
 * Supplies TableNoUsedPresenter instances from a TableNoUsedModule. get() goes through
 * provideTableNoUsedPresenter, which null-checks the module result.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.presenter.TableNoUsedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableNoUsedPresenterFactory implements Factory<TableNoUsedPresenter> {
    private TableNoUsedModule module;

    public TableNoUsedPresenterFactory(TableNoUsedModule module) {
        this.module = module;
    }

    @Override
    public TableNoUsedPresenter get() {
        return provideTableNoUsedPresenter();
    }

    public TableNoUsedPresenter provideTableNoUsedPresenter() {
        return Preconditions.checkNotNull(module.provideTableNoUsedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static path to the module method that skips the null check, so it can return whatever the
     * module returns.
     */
    public static TableNoUsedPresenter proxyProvideTableNoUsedPresenter(TableNoUsedModule delegate) {
        return delegate.provideTableNoUsedPresenter();
    }
}
