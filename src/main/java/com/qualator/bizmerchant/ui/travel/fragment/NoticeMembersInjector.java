/*
 * Injects a NoticeFragment. injectMembers calls the provider's get() on each call and passes the
 * result to the setter, which fills the noticePresenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.NoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeMembersInjector
    implements MembersInjector<NoticeFragment> {
  private Provider<NoticePresenter> presenterProvider;

  public NoticeMembersInjector(Provider<NoticePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // The provider's own scoping decides whether this instance is new or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NoticeFragment instance, NoticePresenter presenter) {
    instance.noticePresenter = presenter;
  }
}
