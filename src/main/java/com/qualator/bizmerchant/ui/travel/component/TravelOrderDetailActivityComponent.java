/*
 * Connects a TravelOrderDetailActivity to its presenter. A caller takes builder(), passes a
 * TravelOrderDetailActivityModule to module, then calls build, which returns the component as
 * TravelOrderDetailComponent. On each inject call,
 * TravelOrderDetailActivityPresenterFactory.createPresenter calls the module's providePresenter,
 * so a new TravelOrderDetailPresenter is made per call and
 * TravelOrderDetailActivityMembersInjector.setPresenter stores it on the activity. Calling inject
 * twice therefore replaces the first presenter with a second one.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.TravelOrderDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.TravelOrderDetailActivityMembersInjector;
import com.qualator.bizmerchant.ui.travel.di.TravelOrderDetailActivityModule;
import com.qualator.bizmerchant.ui.travel.di.TravelOrderDetailActivityPresenterFactory;

import dagger.internal.Preconditions;

public final class TravelOrderDetailActivityComponent implements TravelOrderDetailComponent {
  private TravelOrderDetailActivityModule module;

  private TravelOrderDetailActivityComponent(TravelOrderDetailActivityComponentBuilder builder) {  initialize(builder);}

  public static TravelOrderDetailActivityComponentBuilder builder() {  return new TravelOrderDetailActivityComponentBuilder();}

  private void initialize(final TravelOrderDetailActivityComponentBuilder builder) {

    this.module = builder.module;

  }
  @Override
  public void inject(TravelOrderDetailActivity activity) {
    injectTravelOrderDetailActivity(activity);
  }

  private TravelOrderDetailActivity injectTravelOrderDetailActivity(TravelOrderDetailActivity instance) {
    // The presenter wraps the activity stored in the module, not this instance argument, so both
    // should be the same activity; a null presenter fails here with a NullPointerException
    // carrying this message.
    TravelOrderDetailActivityMembersInjector.setPresenter(instance, Preconditions.checkNotNull(TravelOrderDetailActivityPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class TravelOrderDetailActivityComponentBuilder {
    private TravelOrderDetailActivityModule module;

    private TravelOrderDetailActivityComponentBuilder() {  }

    public TravelOrderDetailComponent build() {
      // Throws IllegalStateException naming the module class when module was never called, since
      // every inject needs the module to build a presenter.
      if (module == null) {  throw new IllegalStateException(TravelOrderDetailActivityModule.class.getCanonicalName() + " must be set");}
      return new TravelOrderDetailActivityComponent(this);
    }

    public TravelOrderDetailActivityComponentBuilder module (TravelOrderDetailActivityModule module) {
      // Rejects null with NullPointerException right away, so a built component always holds a
      // non-null module.
      this.module = Preconditions.checkNotNull(module);
      return this;
}
  }
}
