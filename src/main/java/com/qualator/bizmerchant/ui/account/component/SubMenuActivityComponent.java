/*
 * Dagger component contract whose one inject method fills a SubMenuActivity's members from
 * SubMenuActivityModule's bindings.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.SubMenuActivity;
import com.qualator.bizmerchant.ui.account.module.SubMenuActivityModule;

import dagger.Component;

@Component(modules = { SubMenuActivityModule.class })
public interface SubMenuActivityComponent {
    void inject(SubMenuActivity subMenuActivity);
}
