/*
 * Puts a TableUsedPresenter into TableUsedFragment's tablePresenter field. injectMembers casts the
 * object and calls injectFields, which pulls one presenter from the provider per call, while
 * static injectPresenter assigns a presenter it is given.
 */
package com.qualator.bizmerchant.ui.table.fragment;

import com.qualator.bizmerchant.ui.table.presenter.TableUsedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableUsedFragment_MembersInjector implements MembersInjector {
  private Provider<TableUsedPresenter> presenterProvider;

  public TableUsedFragment_MembersInjector(Provider<TableUsedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((TableUsedFragment) instance);
  }

  public void injectFields(TableUsedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TableUsedFragment instance, TableUsedPresenter presenter) {
    instance.tablePresenter = presenter;
  }
}
