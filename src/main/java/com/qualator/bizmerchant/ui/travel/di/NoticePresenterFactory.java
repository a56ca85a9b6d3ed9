/*
 * Adapts NoticeModule to Dagger's Factory. get delegates to provideNoticePresenter, which gets a
 * presenter from the module and rejects null, while create returns the module's value unchecked.
 * The module makes a new presenter on each call.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.NoticePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticePresenterFactory implements Factory<NoticePresenter> {
    private NoticeModule module;

    public NoticePresenterFactory(NoticeModule module) {
        this.module = module;
    }

    @Override
    public NoticePresenter get() {
        return provideNoticePresenter();
    }

    public NoticePresenter provideNoticePresenter() {
        // A null from the module turns into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideNoticePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NoticePresenter create(NoticeModule module) {
        return module.provideNoticePresenter();
    }
}
