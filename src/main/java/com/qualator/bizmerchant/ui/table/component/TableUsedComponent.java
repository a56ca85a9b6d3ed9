/*
 * Dagger component whose single method fills a TableUsedFragment's members from TableUsedModule.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.di.TableUsedModule;
import com.qualator.bizmerchant.ui.table.fragment.TableUsedFragment;

import dagger.Component;

@Component(modules = TableUsedModule.class)
public interface TableUsedComponent {
    void inject(TableUsedFragment fragment);
}
