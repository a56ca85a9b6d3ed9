/*
 * Creates the injector for CustomGoodsFragment around a single CustomGoodsFragmentModule. The
 * constructor is private, so callers go through builder(), customGoodsFragmentModule() and
 * build(). inject() then asks CustomGoodsPresenterFactory.createPresenter for a presenter from the
 * stored module and passes it to CustomGoodsMembersInjector.injectPresenter. Nothing reassigns the
 * module after build, so one component always injects from the same module.
 */
package com.qualator.bizmerchant.ui.travel.di.component;

import com.qualator.bizmerchant.ui.travel.di.CustomGoodsFragmentModule;
import com.qualator.bizmerchant.ui.travel.di.CustomGoodsPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.CustomGoodsFragment;
import com.qualator.bizmerchant.ui.travel.fragment.CustomGoodsMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets CustomGoodsFragment's presenter from CustomGoodsFragmentModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class DaggerCustomGoodsComponent implements CustomGoodsComponent {
  private CustomGoodsFragmentModule customGoodsFragmentModule;

  private DaggerCustomGoodsComponent(Builder builder) {
    this.customGoodsFragmentModule = builder.customGoodsFragmentModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CustomGoodsFragment fragment) {
    // The null check runs before injectPresenter, so a null presenter stops with
    // NullPointerException instead of reaching the fragment.
    CustomGoodsMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(CustomGoodsPresenterFactory.createPresenter(customGoodsFragmentModule), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private CustomGoodsFragmentModule customGoodsFragmentModule;

    private Builder() {
    }

    public CustomGoodsComponent build() {
      if (customGoodsFragmentModule == null) {
        throw new IllegalStateException(CustomGoodsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomGoodsComponent(this);
    }

    public Builder customGoodsFragmentModule(CustomGoodsFragmentModule customGoodsFragmentModule) {
      // Null is rejected here with NullPointerException; a later call replaces the earlier module.
      this.customGoodsFragmentModule = Preconditions.checkNotNull(customGoodsFragmentModule);
      return this;
    }
  }
}
