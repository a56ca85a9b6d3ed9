/*
 * A Dagger component whose only module is SelectionActivityModule; inject returns nothing and only
 * alters the SelectionActivity instance it is given.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.SelectionActivity;
import com.qualator.bizmerchant.ui.travel.di.SelectionActivityModule;

import dagger.Component;

/**
 * Fills SelectionActivity's presenter from SelectionActivityModule.
 */
@Component(modules = SelectionActivityModule.class)
public interface SelectionComponent {
  void inject(SelectionActivity activity);
}
