/*
 * A Dagger component over CustomGoodsFragmentModule alone; DaggerCustomGoodsComponent implements
 * it and asks the module's factory for a presenter on each inject.
 */
package com.qualator.bizmerchant.ui.travel.di.component;

import com.qualator.bizmerchant.ui.travel.fragment.CustomGoodsFragment;
import com.qualator.bizmerchant.ui.travel.di.CustomGoodsFragmentModule;

import dagger.Component;

/**
 * Fills CustomGoodsFragment's presenter from CustomGoodsFragmentModule.
 */
@Component(modules = CustomGoodsFragmentModule.class)
public interface CustomGoodsComponent {
  void inject(CustomGoodsFragment fragment);
}
