/*
 * Dagger module holding the used-tables fragment from its constructor and producing a new
 * TableUsedPresenter tied to that fragment for every provide call.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.fragment.TableUsedFragment;
import com.qualator.bizmerchant.ui.table.presenter.TableUsedPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TableUsedModule {
    private TableUsedFragment fragment;

    public TableUsedModule(TableUsedFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    TableUsedPresenter provideTableUsedPresenter(){
        return new TableUsedPresenter(fragment);
    }
}
