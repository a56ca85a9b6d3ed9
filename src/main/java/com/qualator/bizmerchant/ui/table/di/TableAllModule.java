/*
 * Dagger module that holds the all-tables fragment passed at construction and builds a fresh
 * TableAllPresenter bound to it on every provide call.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.fragment.TableAllFragment;
import com.qualator.bizmerchant.ui.table.presenter.TableAllPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TableAllModule {
    private TableAllFragment fragment;

    public TableAllModule(TableAllFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    TableAllPresenter provideTableAllPresenter(){
        return new TableAllPresenter(fragment);
    }
}
