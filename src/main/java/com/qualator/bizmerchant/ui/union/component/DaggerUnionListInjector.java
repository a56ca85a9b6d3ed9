/*
 * Gives a UnionListFragment its presenter through a component built in two steps. The caller
 * passes a UnionListFragmentModule to Builder.unionListFragmentModule and calls build(), which
 * hands the Builder to the private constructor that copies the module into a field. Each later
 * inject call passes that stored module to UnionListFragmentModuleFactory.create and gives the
 * non-null result to UnionListFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.UnionListFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.UnionListFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.UnionListFragment;
import com.qualator.bizmerchant.ui.union.fragment.UnionListFragmentInjector;

import dagger.internal.Preconditions;

public final class DaggerUnionListInjector implements UnionListComponent {
  /**
   * Assigned once, from the Builder, while the component is constructed; build() has already made
   * sure it is non-null.
   */
  private UnionListFragmentModule module;

  private DaggerUnionListInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.unionListFragmentModule;
  }

  @Override
  public void inject(UnionListFragment fragment) {
    injectUnionListFragment(fragment);
  }

  // Hands the module's presenter to the fragment, rejecting a null one.
  private UnionListFragment injectUnionListFragment(UnionListFragment fragment) {
    UnionListFragmentInjector.injectPresenter(fragment,
        Preconditions.checkNotNull(UnionListFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The returned fragment is the one passed in; inject ignores it.
    return fragment;
  }

  public static final class Builder {
    private UnionListFragmentModule unionListFragmentModule;

    private Builder() {}

    /**
     * Fails fast when unionListFragmentModule was never called, so the component never holds a null module.
     */
    public UnionListComponent build() {
      if (unionListFragmentModule == null) {
        throw new IllegalStateException(UnionListFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnionListInjector(this);
    }

    public Builder unionListFragmentModule(UnionListFragmentModule unionListFragmentModule) {
      // A null argument throws NullPointerException here at once, before build() is ever reached.
      this.unionListFragmentModule = Preconditions.checkNotNull(unionListFragmentModule);
      return this;
    }
  }
}
