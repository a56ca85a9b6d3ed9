/*
 * Injects ExplainFragment from one ExplainModule held by the component. Build it through
 * builder(), explainModule() and build(). inject() calls ExplainPresenterFactory.create with that
 * module and gives the result to ExplainMembersInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.travel.di.component;

import com.qualator.bizmerchant.ui.travel.di.ExplainModule;
import com.qualator.bizmerchant.ui.travel.di.ExplainPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.ExplainFragment;
import com.qualator.bizmerchant.ui.travel.fragment.ExplainMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets ExplainFragment's presenter from ExplainModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class DaggerExplainComponent implements ExplainComponent {
  private ExplainModule explainModule;

  private DaggerExplainComponent(Builder builder) {
    this.explainModule = builder.explainModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExplainFragment fragment) {
    // A null presenter throws NullPointerException carrying this message, so the fragment is not
    // touched.
    ExplainMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(ExplainPresenterFactory.create(explainModule), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private ExplainModule explainModule;

    private Builder() {
    }

    public ExplainComponent build() {
      // Calling build() before explainModule() throws IllegalStateException with the module's
      // fully qualified name.
      if (explainModule == null) {
        throw new IllegalStateException(ExplainModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerExplainComponent(this);
    }

    public Builder explainModule(ExplainModule explainModule) {
      // Null throws NullPointerException immediately; calling again keeps only the last module.
      this.explainModule = Preconditions.checkNotNull(explainModule);
      return this;
    }
  }
}
