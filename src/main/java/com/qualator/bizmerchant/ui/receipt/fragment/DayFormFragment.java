/*
 * The day tab of the statement list builds its own injection component in onCreate. That way the
 * presenter exists before StatementFragment asks for page 1 from onViewCreated.
 */
package com.qualator.bizmerchant.ui.receipt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.qualator.bizmerchant.ui.receipt.di.DaggerDayFormComponent;
import com.qualator.bizmerchant.ui.receipt.di.fragment.DayFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.presenter.DayFormPresenter;

import javax.inject.Inject;

/**
 * 日报: daily statements; a row opens DayFormActivity for its day.
 */
public class DayFormFragment extends StatementFragment {

    @Inject
    DayFormPresenter dayFormPresenter;

    public DayFormFragment() {
        // Period 1 selects the day layout of rows in StatementAdapter.
        super(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run after super.onCreate and before the view is created; if the presenter were
        // still null at loadPage, that call would throw a NullPointerException.
        DaggerDayFormComponent.builder()
                .module(new DayFormFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    void loadPage(int pageNo) {
        dayFormPresenter.loadDayForm(pageNo);
    }
}
