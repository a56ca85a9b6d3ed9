/*
 * Builds GroupNormalFragment's presenter when asked. groupNormalModule(...) stores a non-null
 * module on the builder, and build() copies it into a new component. inject(fragment) then creates
 * the presenter and sets it.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.di.GroupNormalModule;
import com.qualator.bizmerchant.ui.travel.di.GroupNormalPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.GroupNormalFragment;
import com.qualator.bizmerchant.ui.travel.fragment.GroupNormalMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets GroupNormalFragment's presenter from GroupNormalModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class GroupNormalComponentImpl implements GroupNormalComponent {
  private GroupNormalModule module;

  private GroupNormalComponentImpl(GroupNormalComponentBuilder builder) {
    // The component holds the builder's module reference, not a copy of its state, so later
    // injects see any changes made to that module object.
    this.module = builder.module;
  }

  public static GroupNormalComponentBuilder builder() {
    return new GroupNormalComponentBuilder();
  }

  @Override
  public void inject(GroupNormalFragment fragment) {
    // A null from GroupNormalPresenterFactory.create throws with this message before
    // GroupNormalMembersInjector is called.
    GroupNormalMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(GroupNormalPresenterFactory.create(module), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class GroupNormalComponentBuilder {
    private GroupNormalModule module;

    private GroupNormalComponentBuilder() {
    }

    public GroupNormalComponent build() {
      if (module == null) {
        throw new IllegalStateException(GroupNormalModule.class.getCanonicalName() + " must be set");
      }
      return new GroupNormalComponentImpl(this);
    }

    public GroupNormalComponentBuilder groupNormalModule(GroupNormalModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
