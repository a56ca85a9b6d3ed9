/*
 * Dagger component declaring a single injection method that fills a TableNoUsedFragment's members
 * from TableNoUsedModule.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.di.TableNoUsedModule;
import com.qualator.bizmerchant.ui.table.fragment.TableNoUsedFragment;

import dagger.Component;

@Component(modules = TableNoUsedModule.class)
public interface TableNoUsedComponent {
    void inject(TableNoUsedFragment fragment);
}
