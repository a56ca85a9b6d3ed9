/*
 * Dagger component contract with one inject method that fills a PublicAccountActivity's members
 * from PublicAccountActivityModule's bindings.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.PublicAccountActivity;
import com.qualator.bizmerchant.ui.account.module.PublicAccountActivityModule;

import dagger.Component;

@Component(modules = { PublicAccountActivityModule.class })
public interface PublicAccountActivityComponent {
    void inject(PublicAccountActivity publicAccountActivity);
}
