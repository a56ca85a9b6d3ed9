/*
 * Turns one EvaluateManageModule into a presenter for each EvaluateManageActivity passed to
 * inject, through EvaluateManageModuleFactory.create and the members injector's setter. Callers
 * must go builder(), then evaluateManageModule(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.EvaluateManageModule;
import com.qualator.bizmerchant.injection.activity2.EvaluateManageModuleFactory;
import com.qualator.bizmerchant.ui.evaluate.EvaluateManageActivity;
import com.qualator.bizmerchant.ui.evaluate.EvaluateManageActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets EvaluateManageActivity's presenter from EvaluateManageModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class EvaluateManageActivityComponentImpl implements EvaluateManageActivityComponent {
    /**
     * Never null, because the private constructor runs only from build() after its null check.
     */
    private EvaluateManageModule module;

    private EvaluateManageActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EvaluateManageActivity activity) {
        // The presenter is checked before setPresenter runs, so a null result throws and the
        // activity is not touched.
        EvaluateManageActivity_MembersInjector.setPresenter(activity, Preconditions.checkNotNull(EvaluateManageModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private EvaluateManageModule module;

        private Builder() {
        }

        public EvaluateManageActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(EvaluateManageModule.class.getCanonicalName() + " must be set");
            }
            return new EvaluateManageActivityComponentImpl(this);
        }

        /**
         * The setter is named evaluateManageModule; it rejects null at once, and a second call
         * replaces the first module.
         */
        public Builder evaluateManageModule(EvaluateManageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
