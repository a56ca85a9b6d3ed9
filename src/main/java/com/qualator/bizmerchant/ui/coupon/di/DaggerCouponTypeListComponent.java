/*
 * Supplies a CouponTypeListActivity with a presenter made by CouponTypeListPresenterFactory from
 * the CouponTypeListModule this component holds. Callers obtain a Builder from builder(), set the
 * module through couponTypeListModule(...), and call build, after which the private constructor
 * copies the module in. On each inject, the factory is called again with the same module, and its
 * result goes to CouponTypeListActivity_MembersInjector.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeListActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeListActivity_MembersInjector;
import com.qualator.bizmerchant.ui.coupon.di2.CouponTypeListModule;
import com.qualator.bizmerchant.ui.coupon.di2.CouponTypeListPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerCouponTypeListComponent implements CouponTypeListComponent {
  private CouponTypeListModule module;
  
  private DaggerCouponTypeListComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.module = builder.module;
  
  }

  @Override
  public void inject(CouponTypeListActivity activity) {
    injectCouponTypeListActivity(activity);
  }

  private CouponTypeListActivity injectCouponTypeListActivity(CouponTypeListActivity instance) {
    // A null from the factory throws NullPointerException with this message, so the presenter
    // field is never set to null.
    CouponTypeListActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(CouponTypeListPresenterFactory.createCouponTypeListPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private CouponTypeListModule module;
    
    private Builder() {
    }
    
    public CouponTypeListComponent build() {
      // A Builder whose couponTypeListModule was never called fails here with
      // IllegalStateException naming the module class.
      if (module == null) {
        throw new IllegalStateException(CouponTypeListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponTypeListComponent(this);
    }
    
    public Builder couponTypeListModule(CouponTypeListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
