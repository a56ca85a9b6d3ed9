/*
 * Builds the ScenicComponent: the Builder must get a non-null ScenicModule before build(), and
 * each inject call asks that module for a new presenter and stores it in the activity.
 */
package com.qualator.bizmerchant.ui.zyb.di.component;

import com.qualator.bizmerchant.ui.zyb.ScenicActivity;
import com.qualator.bizmerchant.ui.zyb.ScenicActivity_MembersInjector;
import com.qualator.bizmerchant.ui.zyb.di.module.ScenicModule;
import com.qualator.bizmerchant.ui.zyb.di.module.ScenicModule_ProvidePresenterFactory;

public final class DaggerScenicComponent implements ScenicComponent {
  private ScenicModule module;

  private DaggerScenicComponent(Builder builder) {  initialize(builder);  }
  
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;}

  @Override
  public void inject(ScenicActivity scenicActivity) {
    injectScenicActivity(scenicActivity);
  }
  
  private ScenicActivity injectScenicActivity(ScenicActivity instance) {
    // providePresenter is called directly on every inject, so each call creates a new
    // ScenicPresenter; a null result raises a NullPointerException with the given message.
    ScenicActivity_MembersInjector.setPresenter(instance, dagger.internal.Preconditions.checkNotNull(ScenicModule_ProvidePresenterFactory.proxyProvidePresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private ScenicModule module;
    
    private Builder() {
    }
    
    public ScenicComponent build() {
      // Calling build() without setModule fails here with the module's class name in the message.
      if (module == null) {
        throw new IllegalStateException(ScenicModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScenicComponent(this);
    }
    
    public Builder setModule(ScenicModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

}
