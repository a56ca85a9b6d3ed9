/*
 * Implements GoodsTypeComponent by keeping one GoodsTypeModule and, on each inject, obtaining a
 * fresh GoodsTypePresenter from it for a GoodsTypeActivity. The only path to an instance is
 * builder(), then module(...), then build(), since the constructor is private.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.GoodsTypeActivity;

import dagger.internal.Preconditions;

public final class DaggerGoodsTypeComponent implements GoodsTypeComponent {
  /**
   * Shared by all inject calls made on this component; set only by initialize during construction.
   */
  private com.qualator.bizmerchant.ui.goods.module.GoodsTypeModule module;

  private DaggerGoodsTypeComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.module = builder.module;
  }

  @Override
  public void inject(GoodsTypeActivity activity) {
    injectMembers(activity);
  }

  private GoodsTypeActivity injectMembers(GoodsTypeActivity instance) {
    // The module's result is checked for null before setPresenter receives it, and the failure
    // message names the non-@Nullable @Provides rule.
    com.qualator.bizmerchant.ui.goods.activity.GoodsTypeActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(com.qualator.bizmerchant.ui.goods.module.GoodsTypeModule_ProvideFactory.proxyProvideGoodsTypePresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private com.qualator.bizmerchant.ui.goods.module.GoodsTypeModule module;
    
    private Builder() {  
    }
    
    public GoodsTypeComponent build() {  
      // Refuses to build until module(...) has supplied a module.
      if (module == null) {
        throw new IllegalStateException(com.qualator.bizmerchant.ui.goods.module.GoodsTypeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsTypeComponent(this);
    }
    
    public Builder module(com.qualator.bizmerchant.ui.goods.module.GoodsTypeModule module) {  
      // A null argument throws at once, so build never sees a module that was explicitly set to
      // null; repeated calls overwrite the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
  }
}
