/*
 * Injects a ScorePresenter into a ScoreFragment's scorePresenter field. injectMembers runs
 * injectFragment, which fetches from the Provider and assigns through the static injectPresenter.
 * A null provider passed at construction only fails later, at the first get call.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.ScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreFragmentInjector implements MembersInjector<ScoreFragment>{
  private Provider<ScorePresenter> presenterProvider;

  public ScoreFragmentInjector(Provider<ScorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScoreFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ScoreFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(ScoreFragment instance, ScorePresenter presenter) {
    instance.scorePresenter = presenter;
  }
}
