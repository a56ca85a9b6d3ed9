/*
 * Dagger component for TableManageActivity, created through newBuilder. The builder must be given
 * a TableManageModule, or build throws. The built component holds that module. On each inject, it
 * obtains a presenter from the module via TableManagePresenterFactory, checks that it is non-null,
 * and assigns it through TableManageActivity_MembersInjector.
 */
package com.qualator.bizmerchant.ui.table.component;

import com.qualator.bizmerchant.ui.table.TableManageActivity;
import com.qualator.bizmerchant.ui.table.TableManageActivity_MembersInjector;
import com.qualator.bizmerchant.ui.table.di.TableManageModule;
import com.qualator.bizmerchant.ui.table.di.TableManagePresenterFactory;

import dagger.internal.Preconditions;

public final class TableManageComponentImpl implements TableManageComponent {
    private TableManageModule module;

    /**
     * Private, so the only way in is newBuilder followed by build, which guarantees the module
     * check.
     */
    private TableManageComponentImpl(TableManageComponentBuilder builder) {
        this.setModule(builder);
    }

    public static TableManageComponentBuilder newBuilder() {
        return new TableManageComponentBuilder();
    }

    private void setModule(TableManageComponentBuilder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(TableManageActivity activity) {
        this.injectActivity(activity);
    }

    private TableManageActivity injectActivity(TableManageActivity instance) {
        // A presenter comes from the module on every inject. A null one throws
        // NullPointerException before the activity's field is touched.
        TableManageActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(TableManagePresenterFactory.proxyProvideTableManagePresenter(this.module), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class TableManageComponentBuilder {
        private TableManageModule module;

        private TableManageComponentBuilder() {
        }

        public TableManageComponentBuilder module(TableManageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TableManageComponent build() {
            // Throws IllegalStateException naming TableManageModule when module() was skipped.
            if (this.module == null) {
                throw new IllegalStateException(TableManageModule.class.getCanonicalName() + " must be set");
            } else {
                return new TableManageComponentImpl(this);
            }
        }
    }
}
