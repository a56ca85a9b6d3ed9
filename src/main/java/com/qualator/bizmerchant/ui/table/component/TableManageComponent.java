/*
 * Dagger component with one method that injects a TableManageActivity using TableManageModule
 * bindings.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.TableManageActivity;
import com.qualator.bizmerchant.ui.table.di.TableManageModule;

import dagger.Component;

@Component(modules = TableManageModule.class)
public interface TableManageComponent {
    void inject(TableManageActivity activity);
}
