/*
 * Connects an UnPayDemandFragment to its presenter. A caller takes builder(), passes an
 * UnPayDemandFragmentModule to module, then calls build, which returns the component as
 * UnPayDemandComponent. Each inject call goes through UnPayDemandPresenterFactory.createPresenter
 * to the module's providePresenter, so every call creates a new UnPayDemandPresenter, which
 * UnPayDemandMembersInjector.injectPresenter places on the fragment.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.di.UnPayDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.di.UnPayDemandPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.UnPayDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.UnPayDemandMembersInjector;

import dagger.internal.Preconditions;

public final class UnPayDemandFragmentComponent implements UnPayDemandComponent {
  private UnPayDemandFragmentModule module;

  private UnPayDemandFragmentComponent(UnPayDemandFragmentComponentBuilder builder) {  initialize(builder);}

  public static UnPayDemandFragmentComponentBuilder builder() {  return new UnPayDemandFragmentComponentBuilder();}

  private void initialize(final UnPayDemandFragmentComponentBuilder builder) {

    this.module = builder.module;

  }
  @Override
  public void inject(UnPayDemandFragment fragment) {
    injectUnPayDemandFragment(fragment);
  }

  private UnPayDemandFragment injectUnPayDemandFragment(UnPayDemandFragment instance) {
    // The presenter is built around the fragment stored in the module, not this instance argument,
    // so both should be the same fragment; a null presenter fails with a NullPointerException
    // carrying this message.
    UnPayDemandMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(UnPayDemandPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class UnPayDemandFragmentComponentBuilder {
    private UnPayDemandFragmentModule module;

    private UnPayDemandFragmentComponentBuilder() {  }

    public UnPayDemandComponent build() {
      // Throws IllegalStateException naming the module class if module was never called.
      if (module == null) {  throw new IllegalStateException(UnPayDemandFragmentModule.class.getCanonicalName() + " must be set");}
      return new UnPayDemandFragmentComponent(this);
    }

    public UnPayDemandFragmentComponentBuilder module (UnPayDemandFragmentModule module) {
      // Null is refused at once with NullPointerException, so build only has to catch the unset
      // case.
      this.module = Preconditions.checkNotNull(module);
      return this;
}
  }
}
