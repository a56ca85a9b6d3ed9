/*
 * Dagger module that stores the table-management screen given to its constructor and creates a new
 * TableManagePresenter for that screen each time it is asked.
 */
package com.qualator.bizmerchant.ui.table.di;

import com.qualator.bizmerchant.ui.table.TableManageActivity;
import com.qualator.bizmerchant.ui.table.presenter.TableManagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TableManageModule {
    private TableManageActivity activity;

    public TableManageModule(TableManageActivity activity) {
        this.activity = activity;
    }

    @Provides
    TableManagePresenter provideTableManagePresenter(){
        return new TableManagePresenter(activity);
    }
}
