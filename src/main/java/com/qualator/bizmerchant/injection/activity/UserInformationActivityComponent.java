/*
 * Declares the one injection method for UserInformationActivity; UserInformationActivityInjector
 * implements it, and build() on its builder throws unless module(...) was called first.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.UserInformationModule;
import com.qualator.bizmerchant.ui.center.activity.UserInformationActivity;

import dagger.Component;

/**
 * Fills UserInformationActivity's presenter from UserInformationModule.
 */
@Component(modules = UserInformationModule.class)
public interface UserInformationActivityComponent {
    void inject(UserInformationActivity activity);
}
