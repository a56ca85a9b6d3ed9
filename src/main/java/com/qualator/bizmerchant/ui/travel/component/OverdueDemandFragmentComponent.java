/*
 * Connects an OverdueDemandFragment to its presenter. A caller takes builder(), passes an
 * OverdueDemandFragmentModule to module, then calls build, which returns the component as
 * OverdueDemandComponent. Each inject call goes through
 * OverdueDemandPresenterFactory.createPresenter to the module's providePresenter, so every call
 * makes a new OverdueDemandPresenter that OverdueDemandMembersInjector sets on the fragment.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.di.OverdueDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.di.OverdueDemandPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.OverdueDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.OverdueDemandMembersInjector;

import dagger.internal.Preconditions;

public final class OverdueDemandFragmentComponent implements OverdueDemandComponent {
  private OverdueDemandFragmentModule module;

  private OverdueDemandFragmentComponent(OverdueDemandFragmentComponentBuilder builder) {  initialize(builder);}

  public static OverdueDemandFragmentComponentBuilder builder() {  return new OverdueDemandFragmentComponentBuilder();}

  private void initialize(final OverdueDemandFragmentComponentBuilder builder) {

    this.module = builder.module;

  }
  @Override
  public void inject(OverdueDemandFragment fragment) {
    injectOverdueDemandFragment(fragment);
  }

  private OverdueDemandFragment injectOverdueDemandFragment(OverdueDemandFragment instance) {
    // The presenter wraps the fragment held by the module, not this instance argument, so the
    // module should hold the same fragment that is injected; a null presenter becomes a
    // NullPointerException with this message.
    OverdueDemandMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(OverdueDemandPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class OverdueDemandFragmentComponentBuilder {
    private OverdueDemandFragmentModule module;

    private OverdueDemandFragmentComponentBuilder() {  }

    public OverdueDemandComponent build() {
      // Throws IllegalStateException naming the module class if module was never called, since
      // inject needs the module to build a presenter.
      if (module == null) {  throw new IllegalStateException(OverdueDemandFragmentModule.class.getCanonicalName() + " must be set");}
      return new OverdueDemandFragmentComponent(this);
    }

    public OverdueDemandFragmentComponentBuilder module (OverdueDemandFragmentModule module) {
      // Null is refused here with NullPointerException, so a built component always holds a
      // non-null module.
      this.module = Preconditions.checkNotNull(module);
      return this;
}
  }
}
