/*
 * Gives an OverdueFragment its presenter: inject hands the stored OverdueModule to
 * OverduePresenterFactory and passes the result to OverdueFragment_MembersInjector. The component
 * is built only through builder(), overdueModule(...) and build(), and it keeps that module for
 * its lifetime. Every inject call invokes the factory again rather than reusing an earlier
 * presenter.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.OverdueModule;
import com.qualator.bizmerchant.ui.coupon.di2.OverduePresenterFactory;
import com.qualator.bizmerchant.ui.coupon.fragment.OverdueFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.OverdueFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOverdueComponent implements OverdueComponent {
  private OverdueModule module;
  
  private DaggerOverdueComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.module = builder.module;
  
  }

  @Override
  public void inject(OverdueFragment fragment) {
    injectOverdueFragment(fragment);
  }

  private OverdueFragment injectOverdueFragment(OverdueFragment instance) {
    // The presenter must be non-null; otherwise a NullPointerException carries this message and
    // the fragment is not injected.
    OverdueFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(OverduePresenterFactory.createOverduePresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private OverdueModule module;
    
    private Builder() {
    }
    
    public OverdueComponent build() {
      // Calling build() before overdueModule throws IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(OverdueModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOverdueComponent(this);
    }
    
    public Builder overdueModule(OverdueModule module) {
      // Null is rejected at once with NullPointerException, and a second call overwrites the first
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
