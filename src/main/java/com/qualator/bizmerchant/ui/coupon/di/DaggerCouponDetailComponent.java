/*
 * Implements CouponDetailComponent by holding one CouponDetailModule. On each inject, it asks
 * CouponDetailPresenterFactory for a presenter built from that module and hands it to
 * CouponDetailActivity_MembersInjector. Callers must go through builder(), pass a non-null module,
 * and then call build(), since both constructors are private. The component caches no presenter,
 * so every inject call runs the factory again.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.activity.CouponDetailActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponDetailActivity_MembersInjector;
import com.qualator.bizmerchant.ui.coupon.di2.CouponDetailModule;
import com.qualator.bizmerchant.ui.coupon.di2.CouponDetailPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerCouponDetailComponent implements CouponDetailComponent {
  private CouponDetailModule module;
  
  private DaggerCouponDetailComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.module = builder.module;
  
  }

  @Override
  public void inject(CouponDetailActivity activity) {
    injectCouponDetailActivity(activity);
  }

  private CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
    // A null presenter from the factory throws NullPointerException with this message before the
    // activity's field is touched.
    CouponDetailActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(CouponDetailPresenterFactory.createCouponDetailPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private CouponDetailModule module;
    
    private Builder() {
    }
    
    public CouponDetailComponent build() {
      // module must be called first; a missing module fails here rather than later during
      // injection.
      if (module == null) {
        throw new IllegalStateException(CouponDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponDetailComponent(this);
    }
    
    public Builder module(CouponDetailModule module) {
      // Null is rejected at once with NullPointerException, and calling this again replaces the
      // earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
