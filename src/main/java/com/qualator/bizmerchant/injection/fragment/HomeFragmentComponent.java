/*
 * Dagger component contract over HomeModule, implemented by HomeFragmentComponentImpl; inject
 * fills a HomeFragment's module-provided field.
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.HomeModule;
import com.qualator.bizmerchant.ui.fragment.HomeFragment;

import dagger.Component;

/**
 * Fills HomeFragment's presenter from HomeModule.
 */
@Component(modules = HomeModule.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
