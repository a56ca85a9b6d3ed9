/*
 * Connects a TravelUnShelveActivity to its presenter. A caller takes builder(), passes a
 * TravelUnShelveActivityModule to module, then calls build, which returns the component as
 * TravelUnShelveComponent. Each inject call goes through
 * TravelUnShelveActivityPresenterFactory.createPresenter to the module's providePresenter, so
 * every call creates a new TravelUnShelvePresenter, which
 * TravelUnShelveActivityMembersInjector.setPresenter stores on the activity. A second inject
 * therefore installs a second presenter.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.TravelUnShelveActivity;
import com.qualator.bizmerchant.ui.travel.activity.TravelUnShelveActivityMembersInjector;
import com.qualator.bizmerchant.ui.travel.di.TravelUnShelveActivityModule;
import com.qualator.bizmerchant.ui.travel.di.TravelUnShelveActivityPresenterFactory;

import dagger.internal.Preconditions;

public final class TravelUnShelveActivityComponent implements TravelUnShelveComponent {
  private TravelUnShelveActivityModule module;

  private TravelUnShelveActivityComponent(TravelUnShelveActivityComponentBuilder builder) {  initialize(builder);}

  public static TravelUnShelveActivityComponentBuilder builder() {  return new TravelUnShelveActivityComponentBuilder();}

  private void initialize(final TravelUnShelveActivityComponentBuilder builder) {

    this.module = builder.module;

  }
  @Override
  public void inject(TravelUnShelveActivity activity) {
    injectTravelUnShelveActivity(activity);
  }

  private TravelUnShelveActivity injectTravelUnShelveActivity(TravelUnShelveActivity instance) {
    // The presenter is built around the activity held by the module, not this instance argument; a
    // null presenter becomes a NullPointerException with this message.
    TravelUnShelveActivityMembersInjector.setPresenter(instance, Preconditions.checkNotNull(TravelUnShelveActivityPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class TravelUnShelveActivityComponentBuilder {
    private TravelUnShelveActivityModule module;

    private TravelUnShelveActivityComponentBuilder() {  }

    public TravelUnShelveComponent build() {
      // Throws IllegalStateException naming the module class if module was never called, since
      // inject depends on the module.
      if (module == null) {  throw new IllegalStateException(TravelUnShelveActivityModule.class.getCanonicalName() + " must be set");}
      return new TravelUnShelveActivityComponent(this);
    }

    public TravelUnShelveActivityComponentBuilder module (TravelUnShelveActivityModule module) {
      // Null is refused at once with NullPointerException, so build only catches the unset case.
      this.module = Preconditions.checkNotNull(module);
      return this;
}
  }
}
