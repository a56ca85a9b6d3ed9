/*
 * Gives a StaffDetailsActivity its presenter. The constructor keeps the Provider, and each
 * injectFields call asks it for one presenter. injectMembers first casts a plain Object to the
 * activity type. injectPresenter does the field write, so it can also be called with a presenter
 * obtained some other way.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import com.qualator.bizmerchant.ui.staff.presenter.StaffDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * StaffDetailsActivity——注入器
 * 在这个类使用来注入dependencies和一个object
 */
public final class StaffDetailsActivity_MembersInjector implements MembersInjector {
  private Provider<StaffDetailsPresenter> presenterProvider;

  public StaffDetailsActivity_MembersInjector(Provider<StaffDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * 注入
   */
  @Override
  public void injectMembers(Object instance) {
    injectFields((StaffDetailsActivity) instance);
  }

  /**
   * 调用注入的服务即注入presenter
   */
  public void injectFields(StaffDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * 静态方法用来引入view中的presenter
   */
  public static void injectPresenter(StaffDetailsActivity instance, StaffDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
