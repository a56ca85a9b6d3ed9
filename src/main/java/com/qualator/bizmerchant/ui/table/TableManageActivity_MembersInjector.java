/*
 * Sets the presenter field of a TableManageActivity from a Provider and fetches one presenter per
 * injection. The field is assigned directly, so it must not be private.
 */
package com.qualator.bizmerchant.ui.table;

import com.qualator.bizmerchant.ui.table.presenter.TableManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableManageActivity_MembersInjector implements MembersInjector {
    private Provider<TableManagePresenter> presenterProvider;

    public TableManageActivity_MembersInjector(Provider<TableManagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((TableManageActivity) instance);
    }

    public void injectPresenter(TableManageActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TableManageActivity instance, TableManagePresenter presenter) {
        instance.presenter = presenter;
    }
}
