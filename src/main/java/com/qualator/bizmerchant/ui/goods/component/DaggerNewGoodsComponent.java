/*
 * Implements NewGoodsComponent from one NewGoodsModule given through
 * builder().newGoodsModule(...).build(). Each inject call asks that module for a new
 * NewGoodsPresenter, rejects a null result, and passes the presenter to the NewGoodsActivity's
 * setter. Because build can be called more than once on a builder, several components may share
 * the same module.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.NewGoodsActivity;

import dagger.internal.Preconditions;

public final class DaggerNewGoodsComponent implements NewGoodsComponent {
  /**
   * Held for the component's lifetime and read on every inject; it is only written in initialize.
   */
  private com.qualator.bizmerchant.ui.goods.module.NewGoodsModule module;

  private DaggerNewGoodsComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.module = builder.module;
  }

  @Override
  public void inject(NewGoodsActivity activity) {
    injectMembers(activity);
  }

  private NewGoodsActivity injectMembers(NewGoodsActivity instance) {
    // A fresh presenter is requested on every call, and a null one stops injection with the quoted
    // message before the activity is touched.
    com.qualator.bizmerchant.ui.goods.activity.NewGoodsActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(com.qualator.bizmerchant.ui.goods.module.NewGoodsModule_ProvideFactory.proxyProvideNewGoodsPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private com.qualator.bizmerchant.ui.goods.module.NewGoodsModule module;
    
    private Builder() {  
    }
    
    public NewGoodsComponent build() {  
      // The module is required: build throws IllegalStateException if newGoodsModule(...) was never
      // called.
      if (module == null) {
        throw new IllegalStateException(com.qualator.bizmerchant.ui.goods.module.NewGoodsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewGoodsComponent(this);
    }
    
    public Builder newGoodsModule(com.qualator.bizmerchant.ui.goods.module.NewGoodsModule module) {  
      // The null check here means the builder's module is either unset or non-null; a later call
      // replaces an earlier one.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
  }
}
