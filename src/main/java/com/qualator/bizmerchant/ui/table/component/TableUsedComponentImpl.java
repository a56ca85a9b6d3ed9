/*
 * Dagger component for TableUsedFragment. newBuilder gives a builder that needs a TableUsedModule
 * before build; without it, build throws IllegalStateException. The built component keeps the
 * module. Each inject call fetches a presenter from it through TableUsedPresenterFactory, checks
 * it for null, and stores it with TableUsedFragment_MembersInjector.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.di.TableUsedModule;
import com.qualator.bizmerchant.ui.table.di.TableUsedPresenterFactory;
import com.qualator.bizmerchant.ui.table.fragment.TableUsedFragment;
import com.qualator.bizmerchant.ui.table.fragment.TableUsedFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class TableUsedComponentImpl implements TableUsedComponent {

    /**
     * Fixed at construction from the builder, and non-null because both module() and build check
     * it.
     */
    private TableUsedModule module;

    private TableUsedComponentImpl(TableUsedComponentImpl.TableUsedComponentBuilder builder) {
        this.setModule(builder);
    }

    public static TableUsedComponentImpl.TableUsedComponentBuilder newBuilder() {
        return new TableUsedComponentImpl.TableUsedComponentBuilder();
    }

    private void setModule(TableUsedComponentImpl.TableUsedComponentBuilder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(TableUsedFragment fragment) {
        this.injectFragment(fragment);
    }

    private TableUsedFragment injectFragment(TableUsedFragment instance) {
        // A fresh request to the module on each inject call, with no caching. A null presenter
        // throws NullPointerException before the fragment field is assigned.
        TableUsedFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(TableUsedPresenterFactory.proxyProvideTableUsedPresenter(this.module), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class TableUsedComponentBuilder {
        private TableUsedModule module;

        private TableUsedComponentBuilder() {
        }

        public TableUsedComponentImpl.TableUsedComponentBuilder module(TableUsedModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TableUsedComponent build() {
            // Reached when module() was never called; the message names TableUsedModule.
            if (this.module == null) {
                throw new IllegalStateException(TableUsedModule.class.getCanonicalName() + " must be set");
            } else {
                return new TableUsedComponentImpl(this);
            }
        }
    }
}
