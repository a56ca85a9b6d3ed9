/*
 * Implements UnShelveComponent around one UnShelveModule that is supplied through
 * builder().unShelveModule(...).build(). Every inject obtains a new UnShelvePresenter from that
 * module, rejects a null one, and sets it on the UnShelveActivity. Instances exist only through
 * the builder, because the constructor is private.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.UnShelveActivity;

import dagger.internal.Preconditions;

public final class DaggerUnShelveComponent implements UnShelveComponent {
  /**
   * Set once in initialize from the builder and then only read by injectMembers.
   */
  private com.qualator.bizmerchant.ui.goods.module.UnShelveModule module;

  private DaggerUnShelveComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.module = builder.module;
  }

  @Override
  public void inject(UnShelveActivity activity) {
    injectMembers(activity);
  }

  private UnShelveActivity injectMembers(UnShelveActivity instance) {
    // Each call makes the module provide another presenter; if it returns null, injection fails
    // before setPresenter is reached.
    com.qualator.bizmerchant.ui.goods.activity.UnShelveActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(com.qualator.bizmerchant.ui.goods.module.UnShelveModule_ProvideFactory.proxyProvideUnShelvePresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private com.qualator.bizmerchant.ui.goods.module.UnShelveModule module;
    
    private Builder() {  
    }
    
    public UnShelveComponent build() {  
      // The module is required: build throws IllegalStateException if unShelveModule(...) was never
      // called.
      if (module == null) {
        throw new IllegalStateException(com.qualator.bizmerchant.ui.goods.module.UnShelveModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnShelveComponent(this);
    }
    
    public Builder unShelveModule(com.qualator.bizmerchant.ui.goods.module.UnShelveModule module) {  
      // Null is rejected here, so the builder's module is either unset or non-null; a second call
      // keeps only the later module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
  }
}
