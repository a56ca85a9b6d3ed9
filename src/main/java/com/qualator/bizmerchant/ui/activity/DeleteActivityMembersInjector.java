/*
 * Wires DeleteActivity.deletePresenter: injectMembers casts its argument to DeleteActivity and
 * defers to injectPresenter, which reads presenterProvider once per call and writes the result
 * through setPresenter.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.DeletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteActivityMembersInjector implements MembersInjector {
    private Provider<DeletePresenter> presenterProvider;

    public DeleteActivityMembersInjector(Provider<DeletePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((DeleteActivity)instance);
    }
    public void injectPresenter(DeleteActivity instance) {
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(DeleteActivity instance, DeletePresenter presenter) {
        // Direct write into a field of DeleteActivity, which therefore cannot be private; any
        // earlier value is overwritten.
        instance.deletePresenter = presenter;
    }
}
