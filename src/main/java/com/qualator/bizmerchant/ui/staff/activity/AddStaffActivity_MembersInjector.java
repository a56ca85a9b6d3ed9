/*
 * Sets the presenter field of an AddStaffActivity. injectMembers casts its argument, injectFields
 * asks the stored Provider for one presenter, and the static injectPresenter writes it straight
 * into the field, which is why this class sits in the activity's package.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import com.qualator.bizmerchant.ui.staff.presenter.AddStaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * AddStaffActivity——注入器
 * 在这个类使用来注入dependencies和一个object
 */
public final class AddStaffActivity_MembersInjector implements MembersInjector {
  private Provider<AddStaffPresenter> presenterProvider;

  public AddStaffActivity_MembersInjector(Provider<AddStaffPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * 注入
   */
  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if the object is not an AddStaffActivity.
    injectFields((AddStaffActivity) instance);
  }

  /**
   * 调用注入的服务即注入presenter
   */
  public void injectFields(AddStaffActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * 静态方法用来引入view中的presenter
   */
  public static void injectPresenter(AddStaffActivity instance, AddStaffPresenter presenter) {
    instance.presenter = presenter;
  }
}
