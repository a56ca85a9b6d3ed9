/*
 * Declares HighCustomDetailActivity's injection call; HighCustomDetailComponentImpl implements it
 * and creates the presenter from the module on each inject call.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.HighCustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.di.HighCustomDetailModule;

import dagger.Component;

/**
 * Fills HighCustomDetailActivity's presenter from HighCustomDetailModule.
 */
@Component(modules = HighCustomDetailModule.class)
public interface HighCustomDetailComponent {
  void inject(HighCustomDetailActivity activity);
}
