/*
 * Exposes ScenicModule.providePresenter as a Factory: get() and createPresenter() reject a null
 * result, while the static proxy returns whatever the module gives.
 */
package com.qualator.bizmerchant.ui.zyb.di.module;

import com.qualator.bizmerchant.ui.zyb.presenter.ScenicPresenter;

public final class ScenicModule_ProvidePresenterFactory implements dagger.internal.Factory<ScenicPresenter> {
  private ScenicModule module;

  public ScenicModule_ProvidePresenterFactory(ScenicModule module) {
    this.module = module;
  }

  
  @Override
  public ScenicPresenter get(){
    return createPresenter();
  }

  public ScenicPresenter createPresenter() {
    
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScenicPresenter proxyProvidePresenter(ScenicModule instance) {
    return instance.providePresenter();
  }
}
