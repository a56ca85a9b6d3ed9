/*
 * Dagger component whose inject sets a QrcodeActivity's dependencies from QrcodeModule;
 * DaggerQrcodeComponent implements it.
 */
package com.qualator.bizmerchant.ui.center.qrcode.component;

import com.qualator.bizmerchant.ui.center.activity.QrcodeActivity;
import com.qualator.bizmerchant.ui.center.qrcode.module.QrcodeModule;

import dagger.Component;

@Component(modules = QrcodeModule.class)
public interface QrcodeComponent {
  void inject(QrcodeActivity activity);
}
