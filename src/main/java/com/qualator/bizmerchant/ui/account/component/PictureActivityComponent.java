/*
 * Dagger component contract whose single inject method fills a PictureActivity's members from
 * PictureActivityModule's bindings.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.PictureActivity;
import com.qualator.bizmerchant.ui.account.module.PictureActivityModule;

import dagger.Component;

@Component(modules = { PictureActivityModule.class })
public interface PictureActivityComponent {
  void inject(PictureActivity pictureActivity);
}
