/*
 * Dagger members injector for SettingActivity. injectMembers gets a SettingPresenter from the
 * provider supplied at construction, once per call, and assigns it to the activity's presenter
 * field through the static injectPresenter, which also works when called directly.
 */
package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private Provider<SettingPresenter> presenterProvider;

    public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        injectFields(instance);
    }

    public void injectFields(SettingActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SettingActivity instance, SettingPresenter presenter) {
        instance.presenter = presenter;
    }
}
