/*
 * Implements PermissionComponent through a Builder. permissionModule(...) stores the module,
 * build() copies it into the component, and inject puts a PermissionPresenter from that module
 * into the activity via PermissionActivity_MembersInjector. The presenter is built anew on every
 * inject call, since the module's provider uses new and nothing here keeps it.
 */
package com.qualator.bizmerchant.ui.staff.di.component;

import com.qualator.bizmerchant.ui.staff.activity.PermissionActivity;
import com.qualator.bizmerchant.ui.staff.activity.PermissionActivity_MembersInjector;
import com.qualator.bizmerchant.ui.staff.di.module.PermissionModule;
import com.qualator.bizmerchant.ui.staff.di.module.PermissionModule_ProvideFactory;

import dagger.internal.Preconditions;

public final class DaggerPermissionComponent implements PermissionComponent {
  private PermissionModule permissionModule;

  private DaggerPermissionComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  private void initialize(final Builder builder) {  
    this.permissionModule = builder.permissionModule;
  
  }

  @Override
  public void inject(PermissionActivity activity) {
    injectPermissionActivity(activity);
  }

  private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
    // The presenter is null-checked here because the static proxy does not check it.
    PermissionActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PermissionModule_ProvideFactory.proxyProvidePermissionPresenter(permissionModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private PermissionModule permissionModule;
  
    private Builder() {  
    }
  
    public PermissionComponent build() {  
      if (permissionModule == null) {
        throw new IllegalStateException(PermissionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPermissionComponent(this);
    }
  
    public Builder permissionModule(PermissionModule permissionModule) {  
      // A null module is refused at once with NullPointerException, so build() throws only when
      // this setter was never called.
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }
  }
}
