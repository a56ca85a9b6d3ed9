package com.qualator.bizmerchant.ui.receipt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.receipt.statement.Statement;
import com.qualator.bizmerchant.utils.DistanceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day or month report screen, opened from a row of its tab with the row title as extra "time".
 * The date field holds the first day of the period shown, as yyyy/MM/dd, and the prev and next
 * buttons step one period from it.
 */
public abstract class FormActivity extends BaseActivity {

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

    /**
     * Calendar field of one step: Calendar.DAY_OF_MONTH or Calendar.MONTH.
     */
    private final int period;
    private String date;

    FormActivity(int period) {
        this.period = period;
    }

    /**
     * Asks the presenter for the report of a yyyy/MM/dd date; it answers with showStatement.
     */
    abstract void load(String date);

    /**
     * Loads the report of the row the screen was opened from.
     */
    void loadOpenedReport() {
        date = firstDay(getIntent().getStringExtra("time"));
        load(date);
    }

    public void showStatement(Statement statement) {
        // Prev and next step from the period actually returned.
        date = firstDay(statement.getTitle());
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

    @OnClick({R.id.tv_next, R.id.tv_prev})
    public void onViewClicked(View view) {
        if (DistanceUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                load(shift(date, 1));
                break;
            case R.id.tv_prev:
                load(shift(date, -1));
                break;
        }
    }

    /**
     * The yyyy-MM-dd start of a title as yyyy/MM/dd.
     */
    private static String firstDay(String title) {
        return title.substring(0, 10).replaceAll("-", "/");
    }

    /**
     * The yyyy/MM/dd date the given number of periods away; an unreadable date is returned as it is.
     */
    private String shift(String date, int periods) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        format.setLenient(false);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(period, periods);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }
}
