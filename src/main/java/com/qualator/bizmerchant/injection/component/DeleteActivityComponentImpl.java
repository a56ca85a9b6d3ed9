/*
 * Carries one DeleteModule from its Builder into the component and, on each inject, routes that
 * module's presenter through DeleteActivityMembersInjector.setPresenter; calls go builder(),
 * module(...), build(), then inject(activity).
 */
package com.qualator.bizmerchant.injection.component;

import com.qualator.bizmerchant.injection.activity2.DeleteModule;
import com.qualator.bizmerchant.injection.activity2.DeleteModuleFactory;
import com.qualator.bizmerchant.ui.activity.DeleteActivity;
import com.qualator.bizmerchant.ui.activity.DeleteActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets DeleteActivity's presenter from DeleteModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class DeleteActivityComponentImpl implements DeleteActivityComponent {
    private DeleteModule module;

    private DeleteActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DeleteActivity activity) {
        // The presenter is null-checked here before setPresenter runs; a null one throws
        // NullPointerException with the message below.
        DeleteActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(DeleteModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private DeleteModule module;

        private Builder() {
        }

        public DeleteActivityComponent build() {
            // Fails at build time, naming the module class, when module(...) was never called.
            if (module == null) {
                throw new IllegalStateException(DeleteModule.class.getCanonicalName() + " must be set");
            }
            return new DeleteActivityComponentImpl(this);
        }

        public Builder module(DeleteModule module) {
            // Null is rejected immediately, so module stays null only if this setter is never
            // called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
