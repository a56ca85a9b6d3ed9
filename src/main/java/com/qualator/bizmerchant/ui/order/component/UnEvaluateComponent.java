/*
 * Dagger component that injects an UnEvaluateFragment using UnEvaluateModule, which has no
 * no-argument constructor, so an instance must be given when building it.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.UnEvaluateModule;
import com.qualator.bizmerchant.ui.order.fragment.UnEvaluateFragment;

import dagger.Component;

@Component(modules = UnEvaluateModule.class)
public interface UnEvaluateComponent {
    void inject(UnEvaluateFragment o);
}
