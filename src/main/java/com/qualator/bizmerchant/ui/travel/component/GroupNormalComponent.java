/*
 * Single-method component; GroupNormalComponentImpl implements inject and needs a
 * GroupNormalModule set on its builder first.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.fragment.GroupNormalFragment;
import com.qualator.bizmerchant.ui.travel.di.GroupNormalModule;

import dagger.Component;

/**
 * Fills GroupNormalFragment's presenter from GroupNormalModule.
 */
@Component(modules = GroupNormalModule.class)
public interface GroupNormalComponent {
  void inject(GroupNormalFragment fragment);
}
