/*
 * Keeps one BusinessStatisticsModule from its Builder and, on every inject, gets a value from
 * BusinessStatisticsModuleFactory.create and sets it on the fragment through
 * BusinessSatisticsFragment_MembersInjector.injectModel. The call order is builder(),
 * businessStatisticsModule(...), build(), then inject.
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.BusinessStatisticsModule;
import com.qualator.bizmerchant.di.fragment.BusinessStatisticsModuleFactory;
import com.qualator.bizmerchant.ui.fragment.BusinessSatisticsFragment;
import com.qualator.bizmerchant.ui.fragment.BusinessSatisticsFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets BusinessSatisticsFragment's presenter from BusinessStatisticsModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class BusinessStatisticsFragmentComponentImpl implements BusinessStatisticsFragmentComponent {
    /**
     * Never null once built, because build() refuses a missing module and the setter refuses null.
     */
    private BusinessStatisticsModule module;

    private BusinessStatisticsFragmentComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BusinessSatisticsFragment fragment) {
        // The value is null-checked before injectModel, so a null result throws
        // NullPointerException and nothing is set.
        BusinessSatisticsFragment_MembersInjector.injectModel(fragment, Preconditions.checkNotNull(BusinessStatisticsModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private BusinessStatisticsModule module;

        private Builder() {
        }

        public BusinessStatisticsFragmentComponent build() {
            // A build without businessStatisticsModule(...) fails here with the module's class
            // name in the message.
            if (module == null) {
                throw new IllegalStateException(BusinessStatisticsModule.class.getCanonicalName() + " must be set");
            }
            return new BusinessStatisticsFragmentComponentImpl(this);
        }

        public Builder businessStatisticsModule(BusinessStatisticsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
