/*
 * Dagger component for AddTableActivity. newBuilder returns a builder that must receive an
 * AddTableModule before build. inject then writes the presenter provided by that module into the
 * activity. The module is the only state, and it is fixed once the component is built.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.AddTableActivity;
import com.qualator.bizmerchant.ui.table.AddTableActivity_MembersInjector;
import com.qualator.bizmerchant.ui.table.di.AddTableModule;
import com.qualator.bizmerchant.ui.table.di.AddTablePresenterFactory;

import dagger.internal.Preconditions;

public final class AddTableComponentImpl implements AddTableComponent {
    /**
     * Non-null once built, because build rejects a missing module and module() rejects null.
     */
    private AddTableModule module;

    private AddTableComponentImpl(AddTableComponentBuilder builder) {
        this.setModule(builder);
    }

    public static AddTableComponentImpl.AddTableComponentBuilder newBuilder() {
        return new AddTableComponentImpl.AddTableComponentBuilder();
    }

    private void setModule(AddTableComponentImpl.AddTableComponentBuilder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(AddTableActivity activity) {
        this.injectActivity(activity);
    }

    private AddTableActivity injectActivity(AddTableActivity instance) {
        // The presenter is requested from the module on each inject call, with no caching here. A
        // null result throws NullPointerException with this message before the field is written.
        AddTableActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(AddTablePresenterFactory.proxyProvideAddTablePresenter(this.module), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class AddTableComponentBuilder {
        private AddTableModule module;

        private AddTableComponentBuilder() {
        }

        public AddTableComponentImpl.AddTableComponentBuilder module(AddTableModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming the module class when module() was never called.
         */
        public AddTableComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(AddTableModule.class.getCanonicalName() + " must be set");
            } else {
                return new AddTableComponentImpl(this);
            }
        }
    }
}
