/*
 * Dagger module that keeps one NoticeFragment, given at construction, as the view for each
 * NoticePresenter it creates.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.NoticeFragment;
import com.qualator.bizmerchant.ui.travel.presenter.NoticePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeModule {
    private NoticeFragment fragment;

    public NoticeModule(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Constructs a fresh presenter on every call, with no caching.
     */
    @Provides
    NoticePresenter provideNoticePresenter() {
        return new NoticePresenter(fragment);
    }
}
