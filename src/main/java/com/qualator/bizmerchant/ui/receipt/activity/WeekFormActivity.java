/*
 * Shows a weekly statement and lets the user step one week back or forward. onCreate injects the
 * presenter, keeps the first ten characters of the "time" intent extra, turns dashes into slashes
 * and requests that week. Each response arrives in onObjectReceived, which resets date from the
 * returned title and fills the totals, the growth and the Ali, Wx and Up counts and prices. The
 * prev and next buttons compute a new date from that shared date field through DistanceUtils and
 * request again; messages come back to onStringReceived as a toast.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.receipt.component.DaggerWeekFormComponent;
import com.qualator.bizmerchant.ui.receipt.di.activity.WeekFormActivityModule;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.WeekFormActivityPresenter;
import com.qualator.bizmerchant.ui.receipt.statement.Statement;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class WeekFormActivity extends BaseActivity {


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
    WeekFormActivityPresenter presenter;
    private String time;
    /**
     * nextDate and prevDate hold only the date of the last step; each click recomputes it from
     * date.
     */
    private String nextDate;
    private String prevDate;
    private String date;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_form);
        tbTvCenter.setText("周报");
        tbIbLeft.setVisibility(View.VISIBLE);
        DaggerWeekFormComponent.builder().weekFormActivityModule(new WeekFormActivityModule(this))
                .build().inject(this);
        // This throws if the extra is missing or shorter than ten characters; anything after the
        // tenth character is dropped.
        time = getIntent().getStringExtra("time").substring(0, 10);
        // date is what the presenter receives and what the buttons later step from; time is only
        // logged.
        date = time.replaceAll("-", "/");
        com.orhanobut.logger.Logger.d("time : " + time);
        loadWeekData();
    }

    private void loadWeekData() {
        // Used only for the first load, whose date comes from the intent.
        presenter.loadWeekFormByDate(date);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // The cast assumes the presenter sends a Statement here; another type throws
        // ClassCastException.
        Statement statement = (Statement) obj;
        // date comes from the response title, not the requested date, so prev and next step from
        // the week actually returned. The title needs at least 10 characters; "-" becomes "/" as
        // in onCreate, the form nextWeek and previousWeek read.
        date = statement.getTitle().substring(0, 10).replaceAll("-", "/");
        tvTime.setText(statement.getTitle());
        // Appending "" selects the CharSequence overload of setText, whatever type getPrice
        // returns, so the value is never looked up as a resource id.
        tvTotalPrice.setText(statement.getPrice()+"");
        tvPercentage.setText(statement.getGrowth()+"%");
        // The series list is read by position: entry 1 is shown as the count with "笔" and entry 0
        // as the amount, so the list needs at least two entries.
        tvCount.setText(statement.getIncomeAnalyse().getSeries().get(1).getName() + "笔");
        tvPrice.setText("$" + statement.getIncomeAnalyse().getSeries().get(0).getName());

        // Each channel shows a count with "笔" and a price prefixed with "$", built the same way as
        // the totals above.
        tvAliCount.setText(statement.getAliAmount() + "笔");
        tvAliPrice.setText("$" + statement.
                getAliPrice());
        tvWxCount.setText(statement.getWxAmount() + "笔");
        tvWxPrice.setText("$" + statement.
                getWxPrice());
        tvUpCount.setText(statement.getUpAmount() + "笔");
        tvUpPrice.setText("$" + statement.
                getUpPrice());
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @OnClick({R.id.tv_next, R.id.tv_prev})
    public void onViewClicked(View view) {
        // Both buttons share this handler and branch on the clicked view's id.
        switch (view.getId()) {
            case R.id.tv_next:
                // A click that isFastClick judges too quick is dropped before any request is sent.
                if (DistanceUtils.isFastClick()){
                    return;
                }
                // This steps from date, which only a response updates; two taps before a response
                // arrives both request the same week.
                nextDate = DistanceUtils.nextWeek(date);
                presenter.loadWeekFormByDate(nextDate);
                break;
            case R.id.tv_prev:
                if (DistanceUtils.isFastClick()){
                    return;
                }
                // The same rule applies backwards: previousWeek reads date in the slash form set
                // in onCreate and onObjectReceived.
                prevDate = DistanceUtils.previousWeek(date);
                presenter.loadWeekFormByDate(prevDate);
                break;
        }
    }
}
