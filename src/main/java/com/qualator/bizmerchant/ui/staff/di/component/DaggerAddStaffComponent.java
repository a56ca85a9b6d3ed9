/*
 * Implements AddStaffComponent. builder() returns a Builder, addStaffModule supplies the module,
 * and build() checks that it was set. inject then asks that module for an AddStaffPresenter and
 * stores it in the activity through AddStaffActivity_MembersInjector. Nothing is cached, so each
 * inject call constructs a new presenter.
 */
package com.qualator.bizmerchant.ui.staff.di.component;

import com.qualator.bizmerchant.ui.staff.activity.AddStaffActivity;
import com.qualator.bizmerchant.ui.staff.activity.AddStaffActivity_MembersInjector;
import com.qualator.bizmerchant.ui.staff.di.module.AddStaffModule;
import com.qualator.bizmerchant.ui.staff.di.module.AddStaffModule_ProvideFactory;

import dagger.internal.Preconditions;

public final class DaggerAddStaffComponent implements AddStaffComponent {
  private AddStaffModule addStaffModule;

  private DaggerAddStaffComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  private void initialize(final Builder builder) {  
    this.addStaffModule = builder.addStaffModule;
  
  }

  @Override
  public void inject(AddStaffActivity activity) {
    injectAddStaffActivity(activity);
  }

  private AddStaffActivity injectAddStaffActivity(AddStaffActivity instance) {
    // The static proxy calls the module without checking its result, so the null check happens
    // here. A null presenter throws NullPointerException with this message.
    AddStaffActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(AddStaffModule_ProvideFactory.proxyProvideAddStaffPresenter(addStaffModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private AddStaffModule addStaffModule;
  
    private Builder() {  
    }
  
    public AddStaffComponent build() {  
      if (addStaffModule == null) {
        // The text reads com.qualator.bizmerchant.ui.staff.di.module.AddStaffModule must be set.
        // The module has no no-argument constructor, so it cannot be defaulted.
        throw new IllegalStateException(AddStaffModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddStaffComponent(this);
    }
  
    public Builder addStaffModule(AddStaffModule addStaffModule) {  
      this.addStaffModule = Preconditions.checkNotNull(addStaffModule);
      return this;
    }
  }
}
