/*
 * Turns a ScenicManageModule into a Factory of ScenicManagePresenter. The get method delegates to
 * the instance provide method, which throws if the module hands back null.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.presenter.ScenicManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScenicManageModule_ProvideFactory implements Factory<ScenicManagePresenter> {
  private ScenicManageModule module;

  public ScenicManageModule_ProvideFactory(ScenicManageModule module) {
    this.module = module;
  }

  @Override
public ScenicManagePresenter get() {  
    return provideScenicManagePresenter();
  }

  public ScenicManagePresenter provideScenicManagePresenter() {  
    return Preconditions.checkNotNull(module.provideScenicManagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the passed module without the null check that get applies, which is why
   * DaggerScenicManageComponent checks this result itself before using it.
   */
  public static ScenicManagePresenter proxyProvideScenicManagePresenter(ScenicManageModule instance) {
    return instance.provideScenicManagePresenter();
  }
}
