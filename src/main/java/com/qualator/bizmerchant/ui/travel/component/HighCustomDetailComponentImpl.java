/*
 * Wraps one HighCustomDetailModule and uses it to put a presenter into HighCustomDetailActivity.
 * The constructor is private, so builder() is the only way in. module() stores a non-null module,
 * and build() checks it and copies it in. inject() then passes the module to
 * HighCustomDetailPresenterFactory.create and hands the result to
 * HighCustomDetailActivityMembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.HighCustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.HighCustomDetailActivityMembersInjector;
import com.qualator.bizmerchant.ui.travel.di.HighCustomDetailModule;
import com.qualator.bizmerchant.ui.travel.di.HighCustomDetailPresenterFactory;

import dagger.internal.Preconditions;

/**
 * Sets HighCustomDetailActivity's presenter from HighCustomDetailModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class HighCustomDetailComponentImpl implements HighCustomDetailComponent {
  private HighCustomDetailModule module;

  private HighCustomDetailComponentImpl(HighCustomDetailComponentBuilder builder) {
    this.module = builder.module;
  }

  public static HighCustomDetailComponentBuilder builder() {
    return new HighCustomDetailComponentBuilder();
  }

  @Override
  public void inject(HighCustomDetailActivity activity) {
    // A null result throws NullPointerException with this message before setPresenter runs, so the
    // activity is never given a null presenter.
    HighCustomDetailActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(HighCustomDetailPresenterFactory.create(module), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class HighCustomDetailComponentBuilder {
    private HighCustomDetailModule module;

    private HighCustomDetailComponentBuilder() {
    }

    public HighCustomDetailComponent build() {
      // Calling build() before module() throws IllegalStateException carrying the module's fully
      // qualified name.
      if (module == null) {
        throw new IllegalStateException(HighCustomDetailModule.class.getCanonicalName() + " must be set");
      }
      return new HighCustomDetailComponentImpl(this);
    }

    public HighCustomDetailComponentBuilder module(HighCustomDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
