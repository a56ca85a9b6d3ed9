/*
 * Fills an AssignDemandFragment's presenter field. injectMembers pulls one presenter from the
 * provider on each call, and the static injectPresenter does the plain assignment.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.AssignDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignDemandMembersInjector
    implements MembersInjector<AssignDemandFragment> {
  private Provider<AssignDemandPresenter> presenterProvider;

  public AssignDemandMembersInjector(Provider<AssignDemandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AssignDemandFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct field write compiles only because the field is not private and this class is in the
   * fragment's package.
   */
  public static void injectPresenter(AssignDemandFragment instance, AssignDemandPresenter presenter) {
    instance.presenter = presenter;
  }
}
