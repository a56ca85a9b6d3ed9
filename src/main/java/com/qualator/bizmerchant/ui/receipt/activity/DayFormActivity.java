/*
 * Configures FormActivity for single days, setting the day period, the daily layout and title, and
 * its own presenter. The report is fetched only after injection, because load goes through the
 * injected presenter.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.receipt.component.DaggerDayFormComponent;
import com.qualator.bizmerchant.ui.receipt.di.activity.DayFormActivityModule;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.DayFormActivityPresenter;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Daily report screen, opened from a row of the day tab; prev and next step one day.
 */
public class DayFormActivity extends FormActivity {

    /**
     * Null until inject runs in onCreate, so load must not be called before then.
     */
    @Inject
    DayFormActivityPresenter presenter;

    /**
     * DAY_OF_MONTH is the field shift adds to, so from the first of a month, prev gives the last
     * day of the previous month.
     */
    public DayFormActivity() {
        super(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_form);
        tbTvCenter.setText("日报");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must come before loadOpenedReport, because load calls through presenter.
        DaggerDayFormComponent.builder().dayFormModule(new DayFormActivityModule(this))
                .build().inject(this);
        // Reads the "time" extra of the row that opened the screen and requests that day.
        loadOpenedReport();
    }

    @Override
    void load(String date) {
        presenter.loadDayFormByDate(date);
    }
}
