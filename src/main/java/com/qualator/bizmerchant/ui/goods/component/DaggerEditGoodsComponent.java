/*
 * Implements EditGoodsComponent by holding one EditGoodsModule and using it to fill an
 * EditGoodsActivity's presenter. Callers go through builder(), then initialize(module), then
 * build(). Each inject then asks the module for a new EditGoodsPresenter and hands it to the
 * activity's setter.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.EditGoodsActivity;

import dagger.internal.Preconditions;

public final class DaggerEditGoodsComponent implements EditGoodsComponent {
  /**
   * Taken from the builder during construction and never reassigned, so every inject call on this
   * component draws from the same module.
   */
  private com.qualator.bizmerchant.ui.goods.module.EditGoodsModule module;

  private DaggerEditGoodsComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.module = builder.module;
  }

  @Override
  public void inject(EditGoodsActivity activity) {
    injectMembers(activity);
  }

  private EditGoodsActivity injectMembers(EditGoodsActivity instance) {
    // If the module returns null, this fails with the quoted message before setPresenter runs, so
    // the activity is never given a null presenter.
    com.qualator.bizmerchant.ui.goods.activity.EditGoodsActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(com.qualator.bizmerchant.ui.goods.module.EditGoodsModule_ProvideFactory.proxyProvideEditGoodsPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private com.qualator.bizmerchant.ui.goods.module.EditGoodsModule module;
    
    private Builder() {  
    }
    
    public EditGoodsComponent build() {  
      // A builder whose initialize method was never called has no module, and no component is
      // created from it.
      if (module == null) {
        throw new IllegalStateException(com.qualator.bizmerchant.ui.goods.module.EditGoodsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditGoodsComponent(this);
    }
    
    public Builder initialize(com.qualator.bizmerchant.ui.goods.module.EditGoodsModule module) {  
      // Null is refused here, so an unset module is the only way build can fail. A second call
      // replaces the first module, and build can run repeatedly, giving components that share one
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
  }
}
