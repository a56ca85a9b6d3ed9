/*
 * Assigns a TableNoUsedPresenter to TableNoUsedFragment's tablePresenter field. injectMembers
 * casts its argument and routes through injectFields, which takes a new value from the provider on
 * each call, while static injectPresenter assigns a given presenter directly.
 */
package com.qualator.bizmerchant.ui.table.fragment;

import com.qualator.bizmerchant.ui.table.presenter.TableNoUsedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableNoUsedFragment_MembersInjector implements MembersInjector {
  private Provider<TableNoUsedPresenter> presenterProvider;

  public TableNoUsedFragment_MembersInjector(Provider<TableNoUsedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((TableNoUsedFragment) instance);
  }

  public void injectFields(TableNoUsedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TableNoUsedFragment instance, TableNoUsedPresenter presenter) {
    instance.tablePresenter = presenter;
  }
}
