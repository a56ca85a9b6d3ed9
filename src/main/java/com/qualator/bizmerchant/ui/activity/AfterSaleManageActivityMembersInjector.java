/*
 * Injects AfterSaleManageActivity: injectMembers casts its argument to that type, injectPresenter
 * fetches a presenter from presenterProvider, and setPresenter stores it in the activity's
 * afterSalePresenter field.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.AfterSaleManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSaleManageActivityMembersInjector implements MembersInjector {
    private Provider<AfterSaleManagePresenter> presenterProvider;

    public AfterSaleManageActivityMembersInjector(Provider<AfterSaleManagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((AfterSaleManageActivity)instance);
    }
    public void injectPresenter(AfterSaleManageActivity instance) {
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(AfterSaleManageActivity instance, AfterSaleManagePresenter presenter) {
        // The field name differs from the presenter type's name; because this method is static, it
        // can also be called directly to place a presenter without going through a provider.
        instance.afterSalePresenter = presenter;
    }
}
