/*
 * Injects TableNoUsedFragment with a presenter from TableNoUsedModule. Callers take a builder from
 * newBuilder, pass the module, and call build, which throws if no module was given. inject then
 * goes through injectFragment: the module supplies a presenter via TableNoUsedPresenterFactory,
 * and TableNoUsedFragment_MembersInjector assigns it after a non-null check.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.di.TableNoUsedModule;
import com.qualator.bizmerchant.ui.table.di.TableNoUsedPresenterFactory;
import com.qualator.bizmerchant.ui.table.fragment.TableNoUsedFragment;
import com.qualator.bizmerchant.ui.table.fragment.TableNoUsedFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class TableNoUsedComponentImpl implements TableNoUsedComponent {
    /**
     * Copied from the builder once and read on every injection afterwards.
     */
    private TableNoUsedModule module;

    private TableNoUsedComponentImpl(TableNoUsedComponentBuilder builder) {
        this.setModule(builder);
    }

    public static TableNoUsedComponentImpl.TableNoUsedComponentBuilder newBuilder() {
        return new TableNoUsedComponentImpl.TableNoUsedComponentBuilder();
    }

    private void setModule(TableNoUsedComponentImpl.TableNoUsedComponentBuilder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(TableNoUsedFragment fragment) {
        this.injectFragment(fragment);
    }

    private TableNoUsedFragment injectFragment(TableNoUsedFragment instance) {
        // The module is asked again on every call, and nothing is cached. A null presenter throws
        // NullPointerException with this message, and the fragment keeps its old field value.
        TableNoUsedFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(TableNoUsedPresenterFactory.proxyProvideTableNoUsedPresenter(this.module), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class TableNoUsedComponentBuilder {
        private TableNoUsedModule module;

        private TableNoUsedComponentBuilder() {
        }

        public TableNoUsedComponentImpl.TableNoUsedComponentBuilder module(TableNoUsedModule module) {
            // Null is rejected at once with NullPointerException, so build only has to detect a
            // module that was never set.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TableNoUsedComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(TableNoUsedModule.class.getCanonicalName() + " must be set");
            } else {
                return new TableNoUsedComponentImpl(this);
            }
        }
    }
}
