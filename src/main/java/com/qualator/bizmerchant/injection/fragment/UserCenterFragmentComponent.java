/*
 * Dagger component contract over UserCenterModule, implemented by UserCenterFragmentComponentImpl,
 * whose Builder takes the module through setModule.
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.UserCenterModule;
import com.qualator.bizmerchant.ui.center.fragment.UserCenterFragment;

import dagger.Component;

/**
 * Fills UserCenterFragment's presenter from UserCenterModule.
 */
@Component(modules = UserCenterModule.class)
public interface UserCenterFragmentComponent {
    void inject(UserCenterFragment fragment);
}
