/*
 * Dagger component contract over DeleteModule, implemented by DeleteActivityComponentImpl; callers
 * hand each DeleteActivity to inject to receive its presenter.
 */
package com.qualator.bizmerchant.injection.component;

import com.qualator.bizmerchant.injection.activity2.DeleteModule;
import com.qualator.bizmerchant.ui.activity.DeleteActivity;

import dagger.Component;

/**
 * Fills DeleteActivity's presenter from DeleteModule.
 */
@Component(modules = DeleteModule.class)
public interface DeleteActivityComponent {
    void inject(DeleteActivity activity);
}
