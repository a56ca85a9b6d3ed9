/*
 * Provides an UnclaimedFragment with its presenter by calling UnclaimedPresenterFactory on the
 * UnclaimedModule kept in this component and handing the result to
 * UnclaimedFragment_MembersInjector. The required order is builder(), unclaimedModule(...), then
 * build. The private constructor copies the module reference once and never changes it afterward.
 * No presenter is reused between calls: each inject asks the factory again with the same module.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.UnclaimedModule;
import com.qualator.bizmerchant.ui.coupon.di2.UnclaimedPresenterFactory;
import com.qualator.bizmerchant.ui.coupon.fragment.UnclaimedFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnclaimedFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUnclaimedComponent implements UnclaimedComponent {
  private UnclaimedModule module;
  
  private DaggerUnclaimedComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.module = builder.module;
  
  }

  @Override
  public void inject(UnclaimedFragment fragment) {
    injectUnclaimedFragment(fragment);
  }

  private UnclaimedFragment injectUnclaimedFragment(UnclaimedFragment instance) {
    // The presenter is checked before injection, and a null one throws NullPointerException with
    // this message.
    UnclaimedFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(UnclaimedPresenterFactory.createUnclaimedPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private UnclaimedModule module;
    
    private Builder() {
    }
    
    public UnclaimedComponent build() {
      // build() without unclaimedModule throws IllegalStateException naming the module.
      if (module == null) {
        throw new IllegalStateException(UnclaimedModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnclaimedComponent(this);
    }
    
    public Builder unclaimedModule(UnclaimedModule module) {
      // Passing null throws NullPointerException here instead of deferring the failure to build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
