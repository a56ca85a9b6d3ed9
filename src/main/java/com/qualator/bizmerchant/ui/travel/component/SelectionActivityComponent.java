/*
 * Connects a SelectionActivity to its presenter. A caller takes builder(), passes a
 * SelectionActivityModule to module, then calls build, which returns the component as
 * SelectionComponent. Each inject call goes through
 * SelectionActivityPresenterFactory.createPresenter to the module's providePresenter, so every
 * call creates a new SelectionPresenter, which SelectionActivityMembersInjector.setPresenter
 * stores on the activity.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.SelectionActivity;
import com.qualator.bizmerchant.ui.travel.activity.SelectionActivityMembersInjector;
import com.qualator.bizmerchant.ui.travel.di.SelectionActivityModule;
import com.qualator.bizmerchant.ui.travel.di.SelectionActivityPresenterFactory;

import dagger.internal.Preconditions;

public final class SelectionActivityComponent implements SelectionComponent {
  private SelectionActivityModule module;

  private SelectionActivityComponent(SelectionActivityComponentBuilder builder) {  initialize(builder);}

  public static SelectionActivityComponentBuilder builder() {  return new SelectionActivityComponentBuilder();}

  private void initialize(final SelectionActivityComponentBuilder builder) {

    this.module = builder.module;

  }
  @Override
  public void inject(SelectionActivity activity) {
    injectSelectionActivity(activity);
  }

  private SelectionActivity injectSelectionActivity(SelectionActivity instance) {
    // The new presenter is built around the activity held by the module rather than this instance
    // argument; the not-null check turns a null presenter into a NullPointerException with this
    // message.
    SelectionActivityMembersInjector.setPresenter(instance, Preconditions.checkNotNull(SelectionActivityPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class SelectionActivityComponentBuilder {
    private SelectionActivityModule module;

    private SelectionActivityComponentBuilder() {  }

    public SelectionComponent build() {
      // Throws IllegalStateException naming the module class when module was never called, so a
      // component can't exist without a module.
      if (module == null) {  throw new IllegalStateException(SelectionActivityModule.class.getCanonicalName() + " must be set");}
      return new SelectionActivityComponent(this);
    }

    public SelectionActivityComponentBuilder module (SelectionActivityModule module) {
      // Null is refused at once with NullPointerException, so build only has to catch the unset
      // case.
      this.module = Preconditions.checkNotNull(module);
      return this;
}
  }
}
