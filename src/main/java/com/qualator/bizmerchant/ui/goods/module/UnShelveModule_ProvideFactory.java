/*
 * Exposes an UnShelveModule as a Factory of UnShelvePresenter. The get method goes through the
 * instance provide method, which rejects a null presenter.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.presenter.UnShelvePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnShelveModule_ProvideFactory implements Factory<UnShelvePresenter> {
  private UnShelveModule module;

  public UnShelveModule_ProvideFactory(UnShelveModule module) {
    this.module = module;
  }

  @Override
public UnShelvePresenter get() {  
    return provideUnShelvePresenter();
  }

  public UnShelvePresenter provideUnShelvePresenter() {  
    return Preconditions.checkNotNull(module.provideUnShelvePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the module directly with no null check; DaggerUnShelveComponent performs that check on
   * this result.
   */
  public static UnShelvePresenter proxyProvideUnShelvePresenter(UnShelveModule instance) {
    return instance.provideUnShelvePresenter();
  }
}
