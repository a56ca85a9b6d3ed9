/*
 * Fills TableAllFragment's tablePresenter from a Provider. injectMembers casts the object and
 * calls injectFields, which takes one presenter from the provider per call, while the static
 * injectPresenter assigns a presenter it is given.
 */
package com.qualator.bizmerchant.ui.table.fragment;

import com.qualator.bizmerchant.ui.table.presenter.TableAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableAllFragment_MembersInjector implements MembersInjector {
  private Provider<TableAllPresenter> presenterProvider;

  public TableAllFragment_MembersInjector(Provider<TableAllPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((TableAllFragment) instance);
  }

  public void injectFields(TableAllFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TableAllFragment instance, TableAllPresenter presenter) {
    instance.tablePresenter = presenter;
  }
}
