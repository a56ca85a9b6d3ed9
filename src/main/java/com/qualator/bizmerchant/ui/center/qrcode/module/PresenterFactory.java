/*
 * Supplies a QrcodePresenter from a QrcodeModule. get and providePresenter call the module and
 * reject a null result, while the static create returns the module's result unchecked and leaves
 * the null check to callers such as DaggerQrcodeComponent.
 */
package com.qualator.bizmerchant.ui.center.qrcode.module;

import com.qualator.bizmerchant.ui.center.qrcode.presenter.QrcodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<QrcodePresenter> {
  private QrcodeModule module;

  public PresenterFactory(QrcodeModule module) {
    this.module = module;
  }

  @Override
  public QrcodePresenter get() {
    return providePresenter();
  }

  public QrcodePresenter providePresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QrcodePresenter create(QrcodeModule module) {
    return module.providePresenter();
  }
}
