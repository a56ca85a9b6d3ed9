/*
 * Implements GoodsManageComponent around a single GoodsManageModule, supplied through
 * builder().module(...).build(). On each inject the module's provide method runs again, and the
 * resulting GoodsManagePresenter is passed to the activity's presenter setter.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;

import dagger.internal.Preconditions;

public final class DaggerGoodsManageComponent implements GoodsManageComponent {
  /**
   * Assigned once, from the builder, inside the private constructor; instances exist only via
   * Builder.build.
   */
  private com.qualator.bizmerchant.ui.goods.module.GoodsManageModule module;

  private DaggerGoodsManageComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.module = builder.module;
  }

  @Override
  public void inject(GoodsManageActivity activity) {
    injectMembers(activity);
  }

  private GoodsManageActivity injectMembers(GoodsManageActivity instance) {
    // The presenter is produced through the factory's static proxy, which does no null check
    // itself, so the null check is applied here before the setter is called.
    com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(com.qualator.bizmerchant.ui.goods.module.GoodsManageModule_ProvideFactory.proxyProvideGoodsManagePresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private com.qualator.bizmerchant.ui.goods.module.GoodsManageModule module;
    
    private Builder() {  
    }
    
    public GoodsManageComponent build() {  
      // Stops construction when module(...) was never called, because injectMembers would
      // otherwise hand a null module to the proxy.
      if (module == null) {
        throw new IllegalStateException(com.qualator.bizmerchant.ui.goods.module.GoodsManageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsManageComponent(this);
    }
    
    public Builder module(com.qualator.bizmerchant.ui.goods.module.GoodsManageModule module) {  
      // Rejects null immediately, and calling it twice keeps only the later module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
  }
}
