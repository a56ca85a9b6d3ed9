/*
 * Gets VerificationPresenter objects from a VerificationModule in two ways. The instance get goes
 * through createPresenter, which rejects a null with an exception. The static
 * proxyProvidePresenter returns whatever the module gives and leaves the null check to the caller,
 * as DaggerVerificationComponent does.
 */
package com.qualator.bizmerchant.ui.verification.module;

import com.qualator.bizmerchant.ui.verification.presenter.VerificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationModule_ProvidePresenterFactory implements Factory<VerificationPresenter> {
  private VerificationModule module;

  public VerificationModule_ProvidePresenterFactory(VerificationModule module) {
    this.module = module;
  }

  @Override
  public VerificationPresenter get() {

    return createPresenter();
  }
    public VerificationPresenter createPresenter(){
        return Preconditions.checkNotNull(module.provideVerificationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VerificationPresenter proxyProvidePresenter(VerificationModule instance) {
    return instance.provideVerificationPresenter();
  }
}
