/*
 * Dagger component contract over StartMealModule, implemented by StartMealFragmentComponentImpl;
 * inject fills a StartMealFragment's module-provided field.
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.StartMealModule;
import com.qualator.bizmerchant.ui.fragment.StartMealFragment;

import dagger.Component;

/**
 * Fills StartMealFragment's presenter from StartMealModule.
 */
@Component(modules = StartMealModule.class)
public interface StartMealFragmentComponent {
    void inject(StartMealFragment fragment);
}
