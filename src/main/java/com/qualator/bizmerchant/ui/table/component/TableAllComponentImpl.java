/*
 * Builds and runs injection for TableAllFragment. The builder collects a TableAllModule, and build
 * refuses to proceed without one. The component keeps that module, and each inject call asks it
 * for a presenter, checks it, and stores it in the fragment through
 * TableAllFragment_MembersInjector.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.di.TableAllModule;
import com.qualator.bizmerchant.ui.table.di.TableAllPresenterFactory;
import com.qualator.bizmerchant.ui.table.fragment.TableAllFragment;
import com.qualator.bizmerchant.ui.table.fragment.TableAllFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class TableAllComponentImpl implements TableAllComponent {
    /**
     * Set from the builder in the constructor and never reassigned, so every injection draws on
     * the same module.
     */
    private TableAllModule module;

    private TableAllComponentImpl(TableAllComponentBuilder builder) {
        this.setModule(builder);
    }

    public static TableAllComponentImpl.TableAllComponentBuilder newBuilder() {
        return new TableAllComponentImpl.TableAllComponentBuilder();
    }

    private void setModule(TableAllComponentImpl.TableAllComponentBuilder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(TableAllFragment fragment) {
        this.injectFragment(fragment);
    }

    private TableAllFragment injectFragment(TableAllFragment instance) {
        // No presenter is cached, so injecting the same fragment twice asks the module twice. A
        // null presenter throws NullPointerException and the field stays unset.
        TableAllFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(TableAllPresenterFactory.proxyProvideTableAllPresenter(this.module), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class TableAllComponentBuilder {
        private TableAllModule module;

        private TableAllComponentBuilder() {
        }

        public TableAllComponentImpl.TableAllComponentBuilder module(TableAllModule module) {
            // Passing null throws NullPointerException here instead of failing later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TableAllComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(TableAllModule.class.getCanonicalName() + " must be set");
            } else {
                return new TableAllComponentImpl(this);
            }
        }
    }
}
