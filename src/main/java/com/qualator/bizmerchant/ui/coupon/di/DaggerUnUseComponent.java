/*
 * Equips an UnUseFragment with a presenter: inject passes the stored UnUseModule to
 * UnUsePresenterFactory and forwards the result to UnUseFragment_MembersInjector. The module comes
 * only from a Builder obtained through builder(), filled by unUseModule(...), and finished with
 * build. The factory runs anew on every inject, since the component stores nothing besides the
 * module.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.UnUseModule;
import com.qualator.bizmerchant.ui.coupon.di2.UnUsePresenterFactory;
import com.qualator.bizmerchant.ui.coupon.fragment.UnUseFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnUseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUnUseComponent implements UnUseComponent {
  private UnUseModule module;
  
  private DaggerUnUseComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.module = builder.module;
  
  }

  @Override
  public void inject(UnUseFragment fragment) {
    injectUnUseFragment(fragment);
  }

  private UnUseFragment injectUnUseFragment(UnUseFragment instance) {
    // Should the factory return null, NullPointerException with this message stops injection
    // before the fragment is changed.
    UnUseFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(UnUsePresenterFactory.createUnUsePresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private UnUseModule module;
    
    private Builder() {
    }
    
    public UnUseComponent build() {
      // Building before unUseModule throws IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(UnUseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnUseComponent(this);
    }
    
    public Builder unUseModule(UnUseModule module) {
      // Null fails immediately with NullPointerException, and repeated calls replace the stored
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
