/*
 * Injects a GroupNormalFragment. injectMembers resolves a presenter from the provider on every
 * call and the static setter stores it in the groupPresenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.GroupNormalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupNormalMembersInjector
    implements MembersInjector<GroupNormalFragment> {
  private Provider<GroupNormalPresenter> presenterProvider;

  public GroupNormalMembersInjector(Provider<GroupNormalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GroupNormalFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupNormalFragment instance, GroupNormalPresenter presenter) {
    // The field name differs from the type name, so this line must track any rename in the
    // fragment.
    instance.groupPresenter = presenter;
  }
}
