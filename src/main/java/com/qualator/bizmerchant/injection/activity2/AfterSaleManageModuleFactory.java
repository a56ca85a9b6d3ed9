/*
 * Adapts AfterSaleManageModule to Dagger's Factory interface; get() null-checks the module's
 * presenter, and the static create returns it without that check.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.AfterSaleManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AfterSaleManageModuleFactory implements Factory<AfterSaleManagePresenter> {
    private final AfterSaleManageModule module;

    public AfterSaleManageModuleFactory(AfterSaleManageModule module) {
        this.module = module;
    }

    @Override
    public AfterSaleManagePresenter get() {
        // No caching: each call reaches providePresenter, which makes a new
        // AfterSaleManagePresenter around the same activity.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static AfterSaleManagePresenter create(AfterSaleManageModule module) {
        return module.providePresenter();
    }
}
