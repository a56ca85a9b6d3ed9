/*
 * The month tab of the statement list uses MonthFormPresenter through its own component built in
 * onCreate. onCreate runs before onViewCreated triggers the first loadPage.
 */
package com.qualator.bizmerchant.ui.receipt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.qualator.bizmerchant.ui.receipt.di.DaggerMonthFormComponent;
import com.qualator.bizmerchant.ui.receipt.di.fragment.MonthFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.presenter.MonthFormPresenter;

import javax.inject.Inject;

/**
 * 月报: monthly statements; a row opens MonthFormActivity for its month.
 */
public class MonthFormFragment extends StatementFragment {

    @Inject
    MonthFormPresenter monthFormPresenter;

    public MonthFormFragment() {
        // Period 3 makes StatementAdapter lay its rows out as months.
        super(3);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate makes a new module and component, so a recreated fragment gets a new
        // presenter bound to the new instance, not the old one.
        DaggerMonthFormComponent.builder()
                .module(new MonthFormFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    void loadPage(int pageNo) {
        monthFormPresenter.loadMonthForm(pageNo);
    }
}
