/*
 * Injects FinishDemandFragment using one FinishDemandModule kept from build time. The order is
 * builder(), finishDemandModule(), build(), then inject(). inject() calls
 * FinishDemandPresenterFactory.create with the module and hands the checked result to
 * FinishDemandMembersInjector.injectPresenter, and repeated inject calls reuse that module.
 */
package com.qualator.bizmerchant.ui.travel.di.component;

import com.qualator.bizmerchant.ui.travel.di.FinishDemandModule;
import com.qualator.bizmerchant.ui.travel.di.FinishDemandPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.FinishDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.FinishDemandMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets FinishDemandFragment's presenter from FinishDemandModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class DaggerFinishDemandComponent implements FinishDemandComponent {
  private FinishDemandModule finishDemandModule;

  private DaggerFinishDemandComponent(Builder builder) {
    this.finishDemandModule = builder.finishDemandModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FinishDemandFragment fragment) {
    // Null from the factory fails here with NullPointerException and this message before the
    // fragment is changed.
    FinishDemandMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(FinishDemandPresenterFactory.create(finishDemandModule), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private FinishDemandModule finishDemandModule;

    private Builder() {
    }

    public FinishDemandComponent build() {
      // Without a prior finishDemandModule() call, build() throws IllegalStateException naming the
      // module class.
      if (finishDemandModule == null) {
        throw new IllegalStateException(FinishDemandModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFinishDemandComponent(this);
    }

    public Builder finishDemandModule(FinishDemandModule finishDemandModule) {
      // Rejects null at once, so build() never sees a module set to null.
      this.finishDemandModule = Preconditions.checkNotNull(finishDemandModule);
      return this;
    }
  }
}
