/*
 * Injects a UseFragment: the component keeps the UseModule given to its Builder and, on each
 * inject, passes it to UsePresenterFactory, then hands the result to UseFragment_MembersInjector.
 * Instances come only from builder(), useModule(...) and build, because the constructors are
 * private. The factory is invoked on every inject call, with no caching in this class.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.UseModule;
import com.qualator.bizmerchant.ui.coupon.di2.UsePresenterFactory;
import com.qualator.bizmerchant.ui.coupon.fragment.UseFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUseComponent implements UseComponent {
  private UseModule module;
  
  private DaggerUseComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.module = builder.module;
  
  }

  @Override
  public void inject(UseFragment fragment) {
    injectUseFragment(fragment);
  }

  private UseFragment injectUseFragment(UseFragment instance) {
    // A null presenter from the factory throws NullPointerException with this message, leaving the
    // fragment untouched.
    UseFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(UsePresenterFactory.createUsePresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private UseModule module;
    
    private Builder() {
    }
    
    public UseComponent build() {
      // build() before useModule throws IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(UseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUseComponent(this);
    }
    
    public Builder useModule(UseModule module) {
      // Null is refused with NullPointerException, and a later call replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
