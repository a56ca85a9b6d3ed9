/*
 * Shows revenue amounts for a date range and opens income-record screens by type. The injected
 * BusinessStatisticsPresenter loads figures for the startTime and endTime strings. These start as
 * getCurrentDate() values and are later overwritten from the two date text views by
 * queryStatistics and openStatisticsBill; lazyLoad reuses whatever they hold. onObjectReceived
 * fills four amount views and onStringReceived shows a message, and both close the progress dialog
 * that queryStatistics opens.
 */
package com.qualator.bizmerchant.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.di.fragment.BusinessStatisticsModule;
import com.qualator.bizmerchant.injection.fragment.BusinessStatisticsFragmentComponentImpl;
import com.qualator.bizmerchant.presenter2.BusinessStatisticsPresenter;
import com.qualator.bizmerchant.ui.order.model.OrderStatistics;
import com.qualator.bizmerchant.ui.statistics.StatisticsBillActivity;
import com.qualator.bizmerchant.utils.DateUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.Calendar;

import javax.inject.Inject;

public class BusinessSatisticsFragment extends BaseFragment {
    @Inject
    BusinessStatisticsPresenter statisticsPresenter;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_half_year)
    TextView tvHalfYear;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_business_total)
    TextView tvBusinessTotal;
    @BindView(R.id.tv_invalidPrice)
    TextView tvInvalidPrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    /**
     * Range sent to the presenter and to StatisticsBillActivity. The same fields serve the first
     * load, lazy reloads, queries and bill screens.
     */
    private String startTime;
    private String endTime;
    /**
     * Seeded from today each time the picker opens, then overwritten with the picked values. month
     * is zero-based, as in Calendar.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Timestamps that DateUtils.parseToTimestamp produces from the picked start and end dates.
     */
    private Integer startDate;
    private Integer endDate;
    /**
     * Set in onViewCreated so lazyLoad does not call the presenter before the first view exists.
     */
    private boolean viewCreated = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_satistics;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusinessStatisticsFragmentComponentImpl.builder()
                .businessStatisticsModule(new BusinessStatisticsModule(this))
                .build()
                .inject(this);
        // Both ends start from the same getCurrentDate() value, so the first load asks for a range
        // that starts and ends there.
        startTime = getCurrentDate();
        endTime = getCurrentDate();
        Logger.d("strStartTime : " + startTime);
        Logger.d("strEndTime :" + endTime);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        statisticsPresenter.loadBusinessStatistics(startTime, endTime);
        tvToday.setEnabled(false);
        // Shows today as the selected tab, matching that initial range.
        tvToday.setBackground(getResources().getDrawable(R.drawable.left_tab));
    }

    @OnClick({R.id.ll_weixin, R.id.tv_today, R.id.tv_week, R.id.tv_month, R.id.tv_half_year, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_find, R.id.rl_total, R.id.rl_line, R.id.ll_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                // Tab cases only change how the tabs look. The chosen tab is disabled so it cannot
                // be clicked again, and no data is requested here.
                resetDateTabs();
                tvToday.setEnabled(false);
                tvToday.setBackground(getResources().getDrawable(R.drawable.left_tab));
                break;
            case R.id.tv_week:
                resetDateTabs();
                tvWeek.setEnabled(false);
                // The middle tabs use a flat colour; the end tabs use the left_tab and right_tab
                // drawables.
                tvWeek.setBackgroundColor(getResources().getColor(R.color.mainColor));

                break;
            case R.id.tv_month:
                resetDateTabs();
                tvMonth.setEnabled(false);
                tvMonth.setBackgroundColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.tv_half_year:
                resetDateTabs();
                tvHalfYear.setEnabled(false);
                tvHalfYear.setBackground(getResources().getDrawable(R.drawable.right_tab));
                break;
//            收入记录
            case R.id.ll_weixin:
                openStatisticsBill(9);
                break;
            case R.id.tv_start_time:
                // dateType 1 marks the start field; any other value is treated as the end field in
                // onDateSet.
                showDatePicker(tvStartTime, 1);
                break;
            case R.id.tv_end_time:
                showDatePicker(tvEndTime, 2);
                break;
            case R.id.rl_total:
                openStatisticsBill(0);
                break;
            case R.id.rl_line:
                openStatisticsBill(2);
                break;
            case R.id.ll_alipay:
                openStatisticsBill(3);
                break;
            case R.id.tv_find:
                queryStatistics();
                break;
            default:
                break;
        }
    }

    /**
     * type 为0时，请求的是全部收入记录
     * type 为3时，请求的是支付宝收入记录
     * type 为2时，请求的是线下收入记录
     * type 为9时，请求的是微信收入记录
     */
    private void openStatisticsBill(int type) {
        // The range comes from the displayed text, not from startDate or endDate. It overwrites
        // the fields that lazyLoad uses later.
        startTime = tvStartTime.getText().toString();
        endTime = tvEndTime.getText().toString();
        // If either side is empty, both are reset to the current date, so a half-filled range is
        // never passed on.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            startTime = getCurrentDate();
            endTime = getCurrentDate();
        }
        Intent intent = new Intent(getContext(), StatisticsBillActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    // 重置data tabs;
    private void resetDateTabs() {
        // Re-enables every tab and clears its background, so after a tab click exactly one tab
        // ends up disabled.
        tvToday.setEnabled(true);
        tvWeek.setEnabled(true);
        tvMonth.setEnabled(true);
        tvHalfYear.setEnabled(true);
        tvToday.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvWeek.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvMonth.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvHalfYear.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    private void showDatePicker(final TextView textView, final int
            dateType) {

        // The dialog opens on today's date, not on the date shown in textView.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog =
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                        year = selectedYear;
                        month = selectedMonth;
                        day = selectedDay;

                        String time = "";
                        // Pads month and day to two digits to fit the yyyy年MM月dd日 pattern. E.g.
                        // picker month index 8 and day 7 give 09月07日.
                        if (month + 1 < 10) {
                            if (day < 10) {
                                time = new StringBuffer().append(year).append("年").append("0").append(month + 1).append("月").append("0").append(day).append("日").toString();

                            } else {
                                time = new StringBuffer().append(year).append("年").append("0").append(month + 1).append("月").append(day).append("日").toString();
                            }
                        } else {

                            if (day < 10) {
                                time = new StringBuffer().append(year).append("年").append(month + 1).append("月").append("0").append(day).append("日").toString();
                            } else {
                                time = new StringBuffer().append(year).append("年").append(month + 1).append("月").append(day).append("日").toString();
                            }
                        }

                        textView.setText(time);
                        // Parsed back with the same pattern the string was built with.
                        Integer timeValue = DateUtils.parseToTimestamp(time, "yyyy年MM月dd日");
                        if (dateType == 1) {
                            startDate = timeValue;
                            Logger.d("starTime : " + String.valueOf(startDate));
                        } else {
                            endDate = timeValue;
                            Logger.d("endTime : " + String.valueOf(endDate));
                        }
                    }
                }, year, month, day);
        dialog.show();

    }

    // 查找某个时间段的数据
    private void queryStatistics() {
        startTime = tvStartTime.getText().toString();
        endTime = tvEndTime.getText().toString();
        // No request is made unless both views hold text.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort(getContext(), "请把查询时间填写完整");
        } else {
            // Opened here and dismissed by whichever result callback runs.
            showProgressDialog();
            statisticsPresenter.loadBusinessStatisticsSilently(startTime, endTime);
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        dismissProgressDialog();

        // Cast without a type check, so the presenter must deliver an OrderStatistics here. A null
        // result leaves the earlier amounts on screen.
        OrderStatistics statistics = (OrderStatistics) object;
        Logger.d("statistics:" + statistics);
        if (statistics != null) {
            tvBusinessTotal.setText("¥" + statistics.getTotalPrice());
            tvInvalidPrice.setText("¥" + statistics.getOrderPrice());
            tvWx.setText("¥" + statistics.getWxScanPrice());
            tvZfb.setText("¥" + statistics.getZfbScanPrice());
        }
    }

    @Override
    public void onStringReceived(String string) {
        dismissProgressDialog();
        ToastUtils.showLong(getContext(), string);
        Logger.d(string);
    }

    public void lazyLoad() {
        if (getUserVisibleHint() && viewCreated) {
            // The non-silent load is used only when a bound is empty; when both are set, the
            // silent variant runs.
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                statisticsPresenter.loadBusinessStatistics(startTime, endTime);
            } else {
                statisticsPresenter.loadBusinessStatisticsSilently(startTime, endTime);
            }
            Logger.d("load more data");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing happens on hide, so the figures already shown stay.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }
}
