/*
 * Injects an UnPutFragment with a presenter that UnPutPresenterFactory creates from the
 * UnPutModule held here. Construction runs builder(), then unPutModule(...), then build, and
 * initialize copies the builder's module into the component's only field. Each inject call goes
 * back to the factory with that same module and passes the result to
 * UnPutFragment_MembersInjector.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.UnPutModule;
import com.qualator.bizmerchant.ui.coupon.di2.UnPutPresenterFactory;
import com.qualator.bizmerchant.ui.coupon.fragment.UnPutFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnPutFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUnPutComponent implements UnPutComponent {
  private UnPutModule module;
  
  private DaggerUnPutComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.module = builder.module;
  
  }

  @Override
  public void inject(UnPutFragment fragment) {
    injectUnPutFragment(fragment);
  }

  private UnPutFragment injectUnPutFragment(UnPutFragment instance) {
    // A factory result of null raises NullPointerException with this message instead of reaching
    // the fragment.
    UnPutFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(UnPutPresenterFactory.createUnPutPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private UnPutModule module;
    
    private Builder() {
    }
    
    public UnPutComponent build() {
      // build() without unPutModule throws IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(UnPutModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnPutComponent(this);
    }
    
    public Builder unPutModule(UnPutModule module) {
      // Rejects null with NullPointerException; the latest module passed wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
