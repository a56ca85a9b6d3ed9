/*
 * Fills the @Inject presenter field of StaffManageActivity, the presenter that activity calls for
 * its staff pages. injectMembers casts the object, injectFields takes one presenter from the
 * stored Provider, and the static injectPresenter performs the assignment.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import com.qualator.bizmerchant.ui.staff.presenter.StaffManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * StaffManageActivity——注入器
 * 在这个类使用来注入dependencies和一个object
 */
public final class StaffManageActivity_MembersInjector implements MembersInjector {
  private Provider<StaffManagePresenter> presenterProvider;

  public StaffManageActivity_MembersInjector(Provider<StaffManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * 注入
   */
  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a StaffManageActivity fails here with ClassCastException.
    injectFields((StaffManageActivity) instance);
  }

  /**
   * 调用注入的服务即注入presenter
   */
  public void injectFields(StaffManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * 静态方法用来引入view中的presenter
   */
  public static void injectPresenter(StaffManageActivity instance, StaffManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
