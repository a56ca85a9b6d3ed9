/*
 * Dagger module that keeps the unused-tables fragment it was constructed with and returns a newly
 * built TableNoUsedPresenter bound to it on each provide call.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.fragment.TableNoUsedFragment;
import com.qualator.bizmerchant.ui.table.presenter.TableNoUsedPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TableNoUsedModule {
    private TableNoUsedFragment fragment;

    public TableNoUsedModule(TableNoUsedFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    TableNoUsedPresenter provideTableNoUsedPresenter(){
        return new TableNoUsedPresenter(fragment);
    }
}
