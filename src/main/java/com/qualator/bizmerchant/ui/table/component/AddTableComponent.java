/*
 * Dagger component with a single entry point that fills an AddTableActivity's members from
 * AddTableModule.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.AddTableActivity;
import com.qualator.bizmerchant.ui.table.di.AddTableModule;

import dagger.Component;

@Component(modules = AddTableModule.class)
public interface AddTableComponent {
    void inject(AddTableActivity activity);
}
