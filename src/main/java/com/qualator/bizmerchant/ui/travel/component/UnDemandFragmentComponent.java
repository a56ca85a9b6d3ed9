/*
 * Connects an UnDemandFragment to its presenter. A caller takes builder(), passes an
 * UnDemandFragmentModule to module, then calls build, which returns the component as
 * UnDemandComponent. Each inject call goes through UnDemandPresenterFactory.createPresenter to the
 * module's providePresenter, so every call makes a new UnDemandPresenter, which
 * UnDemandMembersInjector.injectPresenter places on the fragment.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.di.UnDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.di.UnDemandPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.UnDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.UnDemandMembersInjector;

import dagger.internal.Preconditions;

public final class UnDemandFragmentComponent implements UnDemandComponent {
  private UnDemandFragmentModule module;

  private UnDemandFragmentComponent(UnDemandFragmentComponentBuilder builder) {  initialize(builder);}

  public static UnDemandFragmentComponentBuilder builder() {  return new UnDemandFragmentComponentBuilder();}

  private void initialize(final UnDemandFragmentComponentBuilder builder) {

    this.module = builder.module;

  }
  @Override
  public void inject(UnDemandFragment fragment) {
    injectUnDemandFragment(fragment);
  }

  private UnDemandFragment injectUnDemandFragment(UnDemandFragment instance) {
    // The presenter wraps the fragment held by the module rather than this instance argument; a
    // null presenter fails here with a NullPointerException carrying this message.
    UnDemandMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(UnDemandPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class UnDemandFragmentComponentBuilder {
    private UnDemandFragmentModule module;

    private UnDemandFragmentComponentBuilder() {  }

    public UnDemandComponent build() {
      // Throws IllegalStateException naming the module class when module was never called.
      if (module == null) {  throw new IllegalStateException(UnDemandFragmentModule.class.getCanonicalName() + " must be set");}
      return new UnDemandFragmentComponent(this);
    }

    public UnDemandFragmentComponentBuilder module (UnDemandFragmentModule module) {
      // Null is rejected right away with NullPointerException, so a built component always has a
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
}
  }
}
