/*
 * Shows a paged transaction list and lets the user narrow it by date, by a checker picked on
 * another screen, and by way and status options in a bottom popup. WaterAccountPresenter, injected
 * in onCreate, makes the requests, and results come back through onObjectReceived (first or next
 * page), refreshList (reset) and onWayData, onStatusData and onRecordData (filtered replace).
 * Those callbacks share page, totalPage and totalCount with the load-more listener built in
 * showList, which asks for another page only while page is below totalPage. merchantId, set once a
 * checker is chosen, switches date queries from loadAccountsByDay to loadAccountsByRange.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.receipt.component.DaggerWaterAccountComponent;
import com.qualator.bizmerchant.ui.receipt.di.activity.WaterAccountActivityModule;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.WaterAccountPresenter;
import com.qualator.bizmerchant.ui.receipt.statement.StatisticOrderList;
import com.qualator.bizmerchant.ui.receipt.statement.WaterAccountItem;
import com.qualator.bizmerchant.ui.receipt.adpter.WaterAccountAdapter;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.qualator.bizmerchant.utils.popup.CustomPopupWindow;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 流水界面
 *
 */

public class WaterAccountActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , View.OnClickListener, CustomPopupWindow.OnShowListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_checker)
    TextView tvChecker;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tvView)
    TextView tvView;

    /**
     * Null until the Dagger inject call in onCreate, so nothing may use it before then.
     */
    @Inject
    WaterAccountPresenter waterAccountPresenter;

    private WaterAccountAdapter adapter;
    private List<WaterAccountItem> items;

    /**
     * Hold the last date chosen in the picker, or today's date once the picker opens; month is
     * zero-based, as Calendar gives it.
     */
    private int year;
    private int month;
    private int day;
    private LinearLayout wayLayout;
    private LinearLayout statusLayout;
    private TextView tvRemake;
    private Button btnConfirm;
    private CustomPopupWindow popup;

    /**
     * Last page requested from the presenter, starting at 1 for the first load and compared with
     * totalPage to decide whether more pages exist.
     */
    private int page = 1;
    private int totalPage;
    private int totalCount;
    /**
     * Null until a checker comes back in onActivityResult; while it is null or empty, a picked
     * date is queried without a merchant.
     */
    private String merchantId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_account);
        tbTvCenter.setText(R.string.water_account);
        tbIbLeft.setVisibility(View.VISIBLE);
        tbIbRight.setVisibility(View.VISIBLE);
        tbIbRight.setBackgroundResource(R.mipmap.filter);
        DaggerWaterAccountComponent
                .builder()
                .waterAccountModule(new WaterAccountActivityModule(WaterAccountActivity.this))
                .build()
                .inject(this);
        // The injection above must come first because this call uses the presenter. The first
        // page's result arrives in onObjectReceived, which builds the adapter.
        waterAccountPresenter.loadAccountList(page);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);

    }

    @Override
    public void onObjectReceived(Object data) {
        // The cast is unchecked, so the presenter must deliver a StatisticOrderList to this
        // callback.
        StatisticOrderList waterInfo = (StatisticOrderList) data;
        totalPage = waterInfo.getTotalPage();
        totalCount = waterInfo.getTotalCount();
        // A zero total shows the empty-state text and hides the list, even if earlier pages were
        // on screen.
        if (totalCount > 0) {
            // A non-empty items list means a page is already shown, so this result counts as the
            // next page and is appended. Otherwise it becomes the list, and showList builds a new
            // adapter for it.
            if (items != null && items.size() > 0) {
                items.addAll(waterInfo.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                items = waterInfo.getList();
                showList(items);
            }

        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    //加载列表数据
    private void showList(List<WaterAccountItem> items) {
        recyclerView.setVisibility(View.VISIBLE);
        tvView.setVisibility(View.GONE);
        // Each call creates a new layout manager and adapter, so refreshList and applyData replace
        // the whole list and its listeners instead of updating the old adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaterAccountAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with totalPage 3 after the first page, the first load-more asks for
                // page 2 and the second asks for page 3. The third finds page equal to totalPage
                // and calls loadMoreEnd.
                if (totalPage > page) {
                    // page is advanced only when this task runs, 1.5 s later. loadMoreComplete is
                    // called when the page arrives in onObjectReceived.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page++;
                            waterAccountPresenter.loadAccountList(page);
                        }
                    }, 1500L);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        adapter.setOnClickListener(new WaterAccountAdapter.OnWaterAccountClickListener() {
            @Override
            public void onAccountIdClick(String orderId) {
                Intent intent = new Intent(WaterAccountActivity.this, WaterAccountDetailActivity.class);
                intent.putExtra("id", orderId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(WaterAccountActivity.this, msg);
    }

    @OnClick({R.id.rl_checker, R.id.rl_data, R.id.tb_ib_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_checker:
                Intent intent = new Intent(WaterAccountActivity.this, CheckerListActivity.class);
                // Request code 100 is the value onActivityResult checks, so the two must change
                // together.
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_data:
                showDatePicker();
                break;
            case R.id.tb_ib_right:
                showFilterPopup();
                break;
        }
    }

    private void showDatePicker() {
        // The picker always opens on today's date and overwrites the fields with it before the
        // user chooses.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(this,
                dateSetListener,
                year,
                month,
                day).show();
    }

    private DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int selectedYear,
                                      int monthOfYear, int dayOfMonth) {
                    year = selectedYear;
                    month = monthOfYear;
                    day = dayOfMonth;
                    String dateCurrent;
                    // monthOfYear is zero-based, so 1 is added, and each branch zero-pads month
                    // and day below 10. Example: monthOfYear 2 with dayOfMonth 5 gives the suffix
                    // -03-05, and monthOfYear 10 with dayOfMonth 21 gives -11-21.
                    if ((month + 1) < 10) {
                        if (day < 10) {
                            dateCurrent = new StringBuffer().append(year).append("-")
                                    .append("0").append(month + 1).append("-").append("0").append(day).toString();
                        } else {
                            dateCurrent = new StringBuffer().append(year).append("-")
                                    .append("0").append(month + 1).append("-").append(day).toString();
                        }

                    } else {
                        if (day < 10) {
                            dateCurrent = new StringBuffer().append(year).append("-")
                                    .append(month + 1).append("-").append("0").append(day).toString();
                        } else {
                            dateCurrent = new StringBuffer().append(year).append("-")
                                    .append(month + 1).append("-").append(day).toString();
                        }

                    }

                    tvData.setText(dateCurrent);
                    com.orhanobut.logger.Logger.d(tvData.getText().toString());
                    // The text view shows dashes, but the presenter gets the same date with
                    // slashes.
                    String dateC = dateCurrent.replaceAll("-", "/");
                    //初始化列表数据
                    if (TextUtils.isEmpty(merchantId)) {
                        waterAccountPresenter.loadAccountsByDay(dateC);
                    } else {
                        waterAccountPresenter.loadAccountsByRange(dateC, merchantId);
                    }
                }
            };

    //popupWindow
    public void showFilterPopup() {
        // The view is inflated before the showing check, so a tap while the popup is open discards
        // it and leaves the open popup unchanged.
        View view = View.inflate(this, R.layout.popupwindon, null);
        if (popup != null && popup.isShowing()) {
            return;
        }
        // Each show builds a new popup and looks the option views up again, so wayLayout,
        // statusLayout, tvRemake and btnConfirm refer to the most recently shown popup.
        popup = new CustomPopupWindow.Builder(this)
                .setCustomView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDimAmount(0.5f)
                .setOnShowListener(this)
                .build();
        // Anchored at the bottom centre of llView, full width and wrap height, with the background
        // dimmed by half.
        popup.showAtLocation((View) findViewById(R.id.llView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        wayLayout = (LinearLayout) view.findViewById(R.id.ll_way);
        statusLayout = (LinearLayout) view.findViewById(R.id.ll_status);
        tvRemake = (TextView) view.findViewById(R.id.tv_remake);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        tvRemake.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Every child of ll_way and ll_status is cast to TextView, so any other view type in those
        // rows makes this throw ClassCastException.
        bindWayClicks(wayLayout);
        bindStatusClicks(statusLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the checker screen closes without a result; the list and merchantId
        // then stay unchanged.
        if (requestCode == 100 && data != null) {
            tvChecker.setText(data.getStringExtra("checker"));
            // Stored so that later date picks query this merchant by range; the month query that
            // follows uses it straight away.
            merchantId = data.getStringExtra("merchantId");
            com.orhanobut.logger.Logger.d("merchantId : " + merchantId);
            //初始化列表数据
            waterAccountPresenter.loadAccountsByMonth(merchantId);
        }
    }

    //下拉刷新监听
    @Override
    public void onRefresh() {
        // Waits 1.5 s, asks the presenter for the summary from page 1 and stops the spinner as
        // soon as that call returns, without waiting for its result.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                waterAccountPresenter.loadAccountSummary(1);
                refresh.setRefreshing(false);
            }
        }, 1500L);
    }

    //刷新数据
    public void refreshList(StatisticOrderList waterInfo) {
        // Resets paging and replaces the list rather than appending, so load-more restarts from
        // page 2.
        page = 1;
        totalCount = waterInfo.getTotalCount();
        totalPage = waterInfo.getTotalPage();
        if (totalCount > 0) {
            items = waterInfo.getList();
            showList(items);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // Both views get this listener only in showFilterPopup, so this runs only after a popup
        // has been shown and its layouts have been found.
        switch (v.getId()) {
            case R.id.tv_remake:
                // Re-enabling every option in both rows clears the selection, because selectChild
                // marks a chosen option by disabling it.
                for (int i = 0; i < statusLayout.getChildCount(); i++) {
                    setEnabledRecursive(statusLayout.getChildAt(i), true);
                }
                for (int i = 0; i < wayLayout.getChildCount(); i++) {
                    setEnabledRecursive(wayLayout.getChildAt(i), true);
                }
                break;
            case R.id.btn_confirm:
                // Confirm only closes the popup; it sends no request of its own.
                popup.dismiss();
                break;
        }
    }

    /**
     * Way, status and record results are all handled alike by applyData.
     */
    public void onWayData(StatisticOrderList statisticOrderList) {
        applyData(statisticOrderList);
    }

    public void onStatusData(StatisticOrderList statisticOrderList) {
        applyData(statisticOrderList);
    }

    public void onRecordData(StatisticOrderList statisticOrderList) {
        applyData(statisticOrderList);
    }

    //筛选数据
    private void applyData(StatisticOrderList waterInfo) {
        com.orhanobut.logger.Logger.d("waterInfo : " + waterInfo);
        // Replaces the list in the same way as refreshList, but sets page to totalPage so that
        // loading more does not append rows from the unfiltered list.
        totalCount = waterInfo.getTotalCount();
        totalPage = waterInfo.getTotalPage();
        // Example: a filtered result with totalPage 4 sets page to 4, so the next load-more finds
        // totalPage not above page and calls loadMoreEnd.
        page = totalPage;
        if (totalCount > 0) {
            items = waterInfo.getList();
            showList(items);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    //为选项绑定点击事件
    private void bindWayClicks(LinearLayout layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView qx = (TextView) layout.getChildAt(i);
            qx.setOnClickListener(wayClickListener);
        }
    }

    private void bindStatusClicks(LinearLayout layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView qx = (TextView) layout.getChildAt(i);
            qx.setOnClickListener(statusClickListener);
        }
    }

    private View.OnClickListener wayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // indexOfChild gives the tapped option's position in its row, and selectChild uses it
            // to choose which child to disable.
            int index = wayLayout.indexOfChild(v);
            selectChild(index, wayLayout);

        }
    };

    private View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = statusLayout.indexOfChild(v);
            selectChild(index, statusLayout);
        }
    };

    /**
     * Marks one option as chosen by disabling it and enabling the rest of its row. Example: index
     * 1 in a row of three disables child 1 and enables children 0 and 2. An index of -1, from a
     * view outside the row, matches nothing and enables all.
     */
    private void selectChild(int index, LinearLayout layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == index) {
                setEnabledRecursive(layout.getChildAt(index), false);
            } else {
                setEnabledRecursive(layout.getChildAt(i), true);
            }
        }
    }

    /**
     * Applies the enabled state to the view and, depth first, to every descendant, so an option
     * that is itself a group changes as a whole.
     */
    private void setEnabledRecursive(View view, boolean e) {
        view.setEnabled(e);
        if (view instanceof ViewGroup) { //如果有子的话就遍历所有子,并操作它
            ViewGroup vg = (ViewGroup) view;
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setEnabledRecursive(vg.getChildAt(i), e);
            }
        }
    }

    @Override
    public void onShow(View contentView, int itemViewType) {
    }
}
