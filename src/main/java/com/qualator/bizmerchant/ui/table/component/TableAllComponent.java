/*
 * Dagger component whose single method fills a TableAllFragment's members from bindings in
 * TableAllModule.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.di.TableAllModule;
import com.qualator.bizmerchant.ui.table.fragment.TableAllFragment;

import dagger.Component;

@Component(modules = TableAllModule.class)
public interface TableAllComponent {
    void inject(TableAllFragment fragment);
}
