/*
 * Implements ScenicManageComponent by keeping a single ScenicManageModule and using it to give a
 * ScenicManageActivity its presenter. The builder must receive the module through
 * scenicManageModule(...) before build() will succeed. On each inject a new ScenicManagePresenter
 * is requested from the module, null-checked, and handed to the activity's setter.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.ScenicManageActivity;

import dagger.internal.Preconditions;

public final class DaggerScenicManageComponent implements ScenicManageComponent {
  /**
   * Copied from the builder when the component is constructed and then only read, so every inject
   * shares it.
   */
  private com.qualator.bizmerchant.ui.goods.module.ScenicManageModule module;

  private DaggerScenicManageComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.module = builder.module;
  }

  @Override
  public void inject(ScenicManageActivity activity) {
    injectMembers(activity);
  }

  private ScenicManageActivity injectMembers(ScenicManageActivity instance) {
    // The static proxy calls the module directly, so the null check that guards setPresenter
    // happens here rather than inside the factory.
    com.qualator.bizmerchant.ui.goods.activity.ScenicManageActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(com.qualator.bizmerchant.ui.goods.module.ScenicManageModule_ProvideFactory.proxyProvideScenicManagePresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private com.qualator.bizmerchant.ui.goods.module.ScenicManageModule module;
    
    private Builder() {  
    }
    
    public ScenicManageComponent build() {  
      // The module is required: build throws IllegalStateException if scenicManageModule(...) was never
      // called.
      if (module == null) {
        throw new IllegalStateException(com.qualator.bizmerchant.ui.goods.module.ScenicManageModule.class.getCanonicalName() + " must be set");
      }
      // The new component keeps a reference to this builder's module, so building twice yields two
      // components using one module.
      return new DaggerScenicManageComponent(this);
    }
    
    public Builder scenicManageModule(com.qualator.bizmerchant.ui.goods.module.ScenicManageModule module) {  
      // A null module is refused immediately rather than at build time, and calling this again
      // overwrites the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
  }
}
