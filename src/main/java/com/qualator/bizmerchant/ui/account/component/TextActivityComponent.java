/*
 * Dagger component contract whose single inject method fills a TextActivity's members from
 * TextActivityModule's bindings.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.TextActivity;
import com.qualator.bizmerchant.ui.account.module.TextActivityModule;

import dagger.Component;

@Component(modules = { TextActivityModule.class })
public interface TextActivityComponent {
  void inject(TextActivity textActivity);
}
