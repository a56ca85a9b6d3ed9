/*
 * The week tab of the statement list injects WeekFormPresenter in onCreate and passes each page
 * request from StatementFragment on to it.
 */
package com.qualator.bizmerchant.ui.receipt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.qualator.bizmerchant.ui.receipt.di.DaggerWeekFormComponent;
import com.qualator.bizmerchant.ui.receipt.di.fragment.WeekFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.presenter.WeekFormPresenter;

import javax.inject.Inject;

/**
 * 周报: weekly statements; a row opens WeekFormActivity for its week.
 */
public class WeekFormFragment extends StatementFragment {

    @Inject
    WeekFormPresenter weekFormPresenter;

    public WeekFormFragment() {
        // Period 2 tells StatementAdapter to show week rows.
        super(2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate. Doing this here rather than in onViewCreated makes sure the
        // presenter is set before StatementFragment calls loadPage(1) there.
        DaggerWeekFormComponent.builder()
                .module(new WeekFormFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    void loadPage(int pageNo) {
        // pageNo is 1 on the first load and grows by one on each load-more, so the presenter sees
        // 1, 2, 3 in turn.
        weekFormPresenter.loadWeekForm(pageNo);
    }
}
