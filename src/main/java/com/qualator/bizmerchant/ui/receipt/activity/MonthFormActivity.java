/*
 * Configures FormActivity for whole months, setting the month period, the monthly layout and
 * title, and its own presenter. The report is fetched only after injection, because load goes
 * through the injected presenter.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.receipt.component.DaggerMonthFormComponent;
import com.qualator.bizmerchant.ui.receipt.di.activity.MonthFormActivityModule;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.MonthFormActivityPresenter;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Monthly report screen, opened from a row of the month tab; prev and next step one month.
 */
public class MonthFormActivity extends FormActivity {

    /**
     * Null until inject runs in onCreate, so load must not be called before then.
     */
    @Inject
    MonthFormActivityPresenter presenter;

    public MonthFormActivity() {
        // MONTH is the field shift adds to, so from the first of January, prev gives the first of
        // December of the year before, because Calendar carries the year.
        super(Calendar.MONTH);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_form);
        tbTvCenter.setText("月报");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must come before loadOpenedReport, because load calls through presenter.
        DaggerMonthFormComponent.builder().monthFormModule(new MonthFormActivityModule(this))
                .build().inject(this);
        loadOpenedReport();
    }

    @Override
    void load(String date) {
        presenter.loadMonthFormByDate(date);
    }
}
