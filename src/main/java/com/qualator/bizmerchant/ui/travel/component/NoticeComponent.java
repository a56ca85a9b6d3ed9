/*
 * A Dagger component over NoticeModule alone; inject returns nothing, so it only changes the
 * NoticeFragment instance passed in.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.fragment.NoticeFragment;
import com.qualator.bizmerchant.ui.travel.di.NoticeModule;

import dagger.Component;

/**
 * Fills NoticeFragment's presenter from NoticeModule.
 */
@Component(modules = NoticeModule.class)
public interface NoticeComponent {
  void inject(NoticeFragment fragment);
}
