/*
 * Dagger component contract whose single inject method fills a GraphicActivity's members from
 * GraphicActivityModule's bindings.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.GraphicActivity;
import com.qualator.bizmerchant.ui.account.module.GraphicActivityModule;

import dagger.Component;

@Component(modules = { GraphicActivityModule.class })
public interface GraphicActivityComponent {
  void inject(GraphicActivity activity);
}
