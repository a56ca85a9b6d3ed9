/*
 * Implements StaffManageComponent. The Builder holds the StaffManageModule and build() insists it
 * was supplied. inject fetches a StaffManagePresenter from the module and sets it on the activity
 * with StaffManageActivity_MembersInjector. Since the module creates a presenter on each call,
 * injecting twice gives two presenters.
 */
package com.qualator.bizmerchant.ui.staff.di.component;

import com.qualator.bizmerchant.ui.staff.activity.StaffManageActivity;
import com.qualator.bizmerchant.ui.staff.activity.StaffManageActivity_MembersInjector;
import com.qualator.bizmerchant.ui.staff.di.module.StaffManageModule;
import com.qualator.bizmerchant.ui.staff.di.module.StaffManageModule_ProvideFactory;

import dagger.internal.Preconditions;

public final class DaggerStaffManageComponent implements StaffManageComponent {
  private StaffManageModule staffManageModule;

  private DaggerStaffManageComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  /**
   * The module is copied from the Builder, so later setter calls on that Builder do not affect an
   * already built component.
   */
  private void initialize(final Builder builder) {  
    this.staffManageModule = builder.staffManageModule;
  
  }

  @Override
  public void inject(StaffManageActivity activity) {
    injectStaffManageActivity(activity);
  }

  private StaffManageActivity injectStaffManageActivity(StaffManageActivity instance) {
    // The proxy bypasses the factory's null check, so the check is applied here instead.
    StaffManageActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(StaffManageModule_ProvideFactory.proxyProvideStaffManagePresenter(staffManageModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private StaffManageModule staffManageModule;
  
    private Builder() {  
    }
  
    public StaffManageComponent build() {  
      if (staffManageModule == null) {
        throw new IllegalStateException(StaffManageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaffManageComponent(this);
    }
  
    public Builder staffManageModule(StaffManageModule staffManageModule) {  
      // Null fails right away with NullPointerException rather than at build().
      this.staffManageModule = Preconditions.checkNotNull(staffManageModule);
      return this;
    }
  }
}
