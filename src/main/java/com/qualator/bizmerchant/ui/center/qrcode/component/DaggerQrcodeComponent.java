/*
 * Builds a QrcodeComponent from a required QrcodeModule and uses it to set a QrcodeActivity's
 * presenter. Callers go builder(), setModule, build, then inject. build throws
 * IllegalStateException if setModule was never called, and setModule rejects null. Each inject
 * call asks the module for a new presenter through PresenterFactory.create, so injecting twice
 * gives two presenters.
 */
package com.qualator.bizmerchant.ui.center.qrcode.component;

import com.qualator.bizmerchant.ui.center.activity.QrcodeActivity;
import com.qualator.bizmerchant.ui.center.activity.QrcodeActivity_MembersInjector;
import com.qualator.bizmerchant.ui.center.qrcode.module.PresenterFactory;
import com.qualator.bizmerchant.ui.center.qrcode.module.QrcodeModule;

import dagger.internal.Preconditions;

public final class DaggerQrcodeComponent implements QrcodeComponent {
  private QrcodeModule module;

  private DaggerQrcodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.module = builder.module;
  }

  @Override
  public void inject(QrcodeActivity activity) {
    injectActivity(activity);
  }

  private QrcodeActivity injectActivity(QrcodeActivity instance) {
    // create does not check for null itself, so the check here is what fails with this message if
    // the module returns null.
    QrcodeActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(PresenterFactory.create(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private QrcodeModule module;

    private Builder() {}

    public QrcodeComponent build() {
      if (module == null) {
        throw new IllegalStateException(QrcodeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerQrcodeComponent(this);
    }

    public Builder setModule(QrcodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
