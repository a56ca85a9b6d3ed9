/*
 * Supplies TableManagePresenter instances from a TableManageModule. get() runs
 * provideTableManagePresenter, which null-checks the module's result.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.presenter.TableManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableManagePresenterFactory implements Factory<TableManagePresenter> {
    private TableManageModule module;

    public TableManagePresenterFactory(TableManageModule module) {
        this.module = module;
    }

    @Override
    public TableManagePresenter get() {
        return provideTableManagePresenter();
    }

    public TableManagePresenter provideTableManagePresenter() {
        // The module constructs with new, so every get() yields a separate presenter. Nothing is
        // cached here.
        return Preconditions.checkNotNull(module.provideTableManagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TableManagePresenter proxyProvideTableManagePresenter(TableManageModule delegate) {
        return delegate.provideTableManagePresenter();
    }
}
