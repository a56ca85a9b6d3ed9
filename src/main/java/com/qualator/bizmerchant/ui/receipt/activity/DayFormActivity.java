package com.qualator.bizmerchant.ui.receipt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.receipt.component.DaggerDayFormComponent;
import com.qualator.bizmerchant.ui.receipt.di.activity.DayFormActivityModule;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.DayFormActivityPresenter;
import com.qualator.bizmerchant.ui.receipt.statement.Statement;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Daily report screen, opened from a row of the day tab with the row title as extra "time". The
 * date field holds the day shown, as yyyy/MM/dd, and the prev and next buttons step one day from it.
 */
public class DayFormActivity extends BaseActivity {

    @BindView(R.id.tv_prev)
    TextView tvPrev;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ali_price)
    TextView tvAliPrice;
    @BindView(R.id.tv_ali_count)
    TextView tvAliCount;
    @BindView(R.id.tv_wx_price)
    TextView tvWxPrice;
    @BindView(R.id.tv_wx_count)
    TextView tvWxCount;
    @BindView(R.id.tv_up_price)
    TextView tvUpPrice;
    @BindView(R.id.tv_up_count)
    TextView tvUpCount;
    @Inject
    DayFormActivityPresenter presenter;
    private String date;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_form);
        tbTvCenter.setText("日报");
        tbIbLeft.setVisibility(View.VISIBLE);
        DaggerDayFormComponent.builder().dayFormModule(new DayFormActivityModule(this))
                .build().inject(this);
        date = getIntent().getStringExtra("time").substring(0, 10).replaceAll("-", "/");
        presenter.loadDayFormByDate(date);
    }

    public void showStatement(Statement statement) {
        // Prev and next step from the day actually returned.
        date = statement.getTitle().substring(0, 10).replaceAll("-", "/");
        tvTime.setText(statement.getTitle());
        tvTotalPrice.setText(statement.getPrice() + "");
        tvPercentage.setText(statement.getGrowth() + "%");
        tvCount.setText(statement.getIncomeAnalyse().getSeries().get(1).getName() + "笔");
        tvPrice.setText("$" + statement.getIncomeAnalyse().getSeries().get(0).getName());
        tvAliCount.setText(statement.getAliAmount() + "笔");
        tvAliPrice.setText("$" + statement.getAliPrice());
        tvWxCount.setText(statement.getWxAmount() + "笔");
        tvWxPrice.setText("$" + statement.getWxPrice());
        tvUpCount.setText(statement.getUpAmount() + "笔");
        tvUpPrice.setText("$" + statement.getUpPrice());
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @OnClick({R.id.tv_next, R.id.tv_prev})
    public void onViewClicked(View view) {
        if (DistanceUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                presenter.loadDayFormByDate(shiftDays(date, 1));
                break;
            case R.id.tv_prev:
                presenter.loadDayFormByDate(shiftDays(date, -1));
                break;
        }
    }

    /**
     * The yyyy/MM/dd date the given number of days away; an unreadable date is returned as it is.
     */
    private static String shiftDays(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        format.setLenient(false);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }
}
