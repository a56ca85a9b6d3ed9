/*
 * Implements StaffDetailsComponent. A caller must pass a StaffDetailsModule to the Builder before
 * build(). inject then obtains a StaffDetailsPresenter from that module and assigns it to the
 * activity through StaffDetailsActivity_MembersInjector. Every inject call yields a separate
 * presenter because no instance is retained.
 */
package com.qualator.bizmerchant.ui.staff.di.component;

import com.qualator.bizmerchant.ui.staff.activity.StaffDetailsActivity;
import com.qualator.bizmerchant.ui.staff.activity.StaffDetailsActivity_MembersInjector;
import com.qualator.bizmerchant.ui.staff.di.module.StaffDetailsModule;
import com.qualator.bizmerchant.ui.staff.di.module.StaffDetailsModule_ProvideFactory;

import dagger.internal.Preconditions;

public final class DaggerStaffDetailsComponent implements StaffDetailsComponent {
  /**
   * Set once in initialize and read on every inject call.
   */
  private StaffDetailsModule staffDetailsModule;

  private DaggerStaffDetailsComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  private void initialize(final Builder builder) {  
    this.staffDetailsModule = builder.staffDetailsModule;
  
  }

  @Override
  public void inject(StaffDetailsActivity activity) {
    injectStaffDetailsActivity(activity);
  }

  private StaffDetailsActivity injectStaffDetailsActivity(StaffDetailsActivity instance) {
    // A null from the provider fails here with NullPointerException carrying this message.
    StaffDetailsActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(StaffDetailsModule_ProvideFactory.proxyProvideStaffDetailsPresenter(staffDetailsModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private StaffDetailsModule staffDetailsModule;
  
    private Builder() {  
    }
  
    public StaffDetailsComponent build() {  
      if (staffDetailsModule == null) {
        // A missing module fails with IllegalStateException naming
        // com.qualator.bizmerchant.ui.staff.di.module.StaffDetailsModule. The module needs an
        // activity and cannot be created here.
        throw new IllegalStateException(StaffDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaffDetailsComponent(this);
    }
  
    public Builder staffDetailsModule(StaffDetailsModule staffDetailsModule) {  
      this.staffDetailsModule = Preconditions.checkNotNull(staffDetailsModule);
      return this;
    }
  }
}
