/*
 * Dagger component built from PeerFragmentModule whose inject method fills in a PeerFragment's
 * dependencies.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.PeerFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.PeerFragment;

import dagger.Component;

@Component(modules = PeerFragmentModule.class)
public interface PeerComponent {
    void inject(PeerFragment fragment);
}
