/*
 * Wires a NoticeFragment to its presenter. A caller takes builder(), must pass a NoticeModule to
 * module, then calls build, which returns the component typed as NoticeComponent. The component
 * keeps that module, and each inject call asks NoticePresenterFactory.create for a presenter from
 * it and hands the result to NoticeMembersInjector.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.di.NoticeModule;
import com.qualator.bizmerchant.ui.travel.di.NoticePresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.NoticeFragment;
import com.qualator.bizmerchant.ui.travel.fragment.NoticeMembersInjector;

import dagger.internal.Preconditions;

public final class NoticeFragmentComponent implements NoticeComponent {
  private NoticeModule module;

  private NoticeFragmentComponent(NoticeFragmentComponentBuilder builder) {  initialize(builder);}

  public static NoticeFragmentComponentBuilder builder() {  return new NoticeFragmentComponentBuilder();}

  private void initialize(final NoticeFragmentComponentBuilder builder) {

    this.module = builder.module;

  }
  @Override
  public void inject(NoticeFragment fragment) {
    injectNoticeFragment(fragment);
  }

  private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
    // A null result from the factory fails here with a NullPointerException carrying this message,
    // so the fragment is never given a null presenter.
    NoticeMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(NoticePresenterFactory.create(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class NoticeFragmentComponentBuilder {
    private NoticeModule module;

    private NoticeFragmentComponentBuilder() {  }

    public NoticeComponent build() {
      // Fails fast with IllegalStateException naming the module class when module was never
      // called, instead of letting inject pass a null module to the factory.
      if (module == null) {  throw new IllegalStateException(NoticeModule.class.getCanonicalName() + " must be set");}
      return new NoticeFragmentComponent(this);
    }

    public NoticeFragmentComponentBuilder module (NoticeModule module) {
      // A null argument is rejected at once with NullPointerException, so the check in build only
      // catches the case where module was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
}
  }
}
