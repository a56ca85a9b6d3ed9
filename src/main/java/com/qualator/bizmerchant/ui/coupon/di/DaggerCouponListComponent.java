/*
 * Wires a CouponListActivity's presenter: the component stores the CouponListModule taken from its
 * Builder. Inject passes that module to CouponListPresenterFactory and gives the result to
 * CouponListActivity_MembersInjector. The only way in is builder(), then module(...), then
 * build(), and construction copies the module reference from the builder once. Each inject call
 * asks the factory afresh, so this class shares nothing between injections.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.activity.CouponListActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponListActivity_MembersInjector;
import com.qualator.bizmerchant.ui.coupon.di2.CouponListModule;
import com.qualator.bizmerchant.ui.coupon.di2.CouponListPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerCouponListComponent implements CouponListComponent {
  private CouponListModule module;
  
  private DaggerCouponListComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.module = builder.module;
  
  }

  @Override
  public void inject(CouponListActivity activity) {
    injectCouponListActivity(activity);
  }

  private CouponListActivity injectCouponListActivity(CouponListActivity instance) {
    // If the factory returns null, this fails with NullPointerException and the given message, and
    // the activity is left unchanged.
    CouponListActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(CouponListPresenterFactory.createCouponListPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private CouponListModule module;
    
    private Builder() {
    }
    
    public CouponListComponent build() {
      // Building without calling module throws IllegalStateException naming the module class.
      if (module == null) {
        throw new IllegalStateException(CouponListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponListComponent(this);
    }
    
    public Builder module(CouponListModule module) {
      // Passing null throws NullPointerException immediately instead of storing it.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
