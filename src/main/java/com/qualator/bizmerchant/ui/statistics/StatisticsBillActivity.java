/*
 * Shows a paged list of bills for a start time, end time and type read from the launching intent,
 * loaded through an injected BillPresenter. Page results arrive in onObjectReceived, messages in
 * onStringReceived, and refreshBill replaces the whole list. The first non-empty page creates the
 * adapter in showBillList. Its load-more listener asks for currentPage + 1 while totalPage allows,
 * and arriving pages are appended to billList. Swipe-to-refresh resets currentPage to 1 and calls
 * loadTotals after a one-second delay.
 */
package com.qualator.bizmerchant.ui.statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.statistics.model.BillData;
import com.qualator.bizmerchant.ui.statistics.model.StatisticsBill;
import com.qualator.bizmerchant.ui.statistics.adapter.StatisticsBillAdapter;
import com.qualator.bizmerchant.ui.statistics.di.StatisticsBillModule;
import com.qualator.bizmerchant.ui.statistics.di.component.StatisticsBillComponentImpl;
import com.qualator.bizmerchant.ui.statistics.presenter.BillPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class StatisticsBillActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener{

    @Inject
    BillPresenter presenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private StatisticsBillAdapter billAdapter;
    private List<StatisticsBill> billList;
    /**
     * type comes from the intent extra and defaults to 0 when absent. totalPage bounds load-more.
     */
    private int type,totalCount,totalPage;
    /**
     * Read once in onCreate and passed unchanged to every presenter call; either is null if the
     * intent lacks that extra.
     */
    private String startTime,endTime;
    private int currentPage = 1;
    /**
     * Page of the last load-more request. It is copied into currentPage when a page arrives.
     */
    private int requestedPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_bill);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.dapter_line)));
        tbTvCenter.setText("营业明细");
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection must run before the loadBills call below, which uses presenter.
        StatisticsBillComponentImpl.builder()
                .setModule(new StatisticsBillModule(this))
                .build()
                .inject(this);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        type = getIntent().getIntExtra("type",0);
        Logger.d("startTime : " + startTime);
        Logger.d("endTime : " + endTime);
        presenter.loadBills(startTime, endTime,type,currentPage);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android
                .R.color.holo_blue_dark,
                android
                        .R.color.holo_orange_dark);
    }

    @Override
    public void onObjectReceived(Object object) {
        // billAdapter stays null until the first non-empty page, so the loading footer is ended
        // only once an adapter exists.
        if (billAdapter != null) {
            billAdapter.loadMoreComplete();
        }
        BillData billData = (BillData) object;
        // For example, with currentPage 2 a load-more sets requestedPage to 3, and this line
        // raises currentPage to 3 when that page arrives.
        currentPage = requestedPage;
        Logger.d("info : " + billData);
        totalPage = billData.getTotalPage();
        totalCount = billData.getTotalCount();
        Logger.d("totalPage : " + totalPage);
        Logger.d("totalCount : " + totalCount);
        Logger.d("page : " + currentPage);
        // The choice here rests on the page's list size, not on totalCount. A page with an empty
        // list shows the empty-state view instead.
        if (billData != null&&billData.getList().size()>0) {
            if (billList != null && billList.size() > 0) {
                billList.addAll(billData.getList());
                billAdapter.notifyDataSetChanged();
            } else {
                billList = billData.getList();
                showBillList(billList);
            }
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showBillList(List<StatisticsBill> billList){
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter replaces any previous one on each call, and its load-more listener is
        // bound to recyclerView.
        billAdapter = new StatisticsBillAdapter(billList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(billAdapter);
        billAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With totalPage 4 and currentPage 4 no request is made, and loadMoreEnd(true)
                // marks loading as finished instead.
                if (totalPage > currentPage) {
                    requestedPage = currentPage + 1;
                    presenter.loadBills(startTime, endTime, type, requestedPage);
                }else{
                    billAdapter.loadMoreEnd(true);
                }
            }
        }, recyclerView);
    }

    @Override
    public void onStringReceived(String string) {
        if (billAdapter != null) {
            // Marks the pending load-more as failed. currentPage is unchanged, so a retry asks for
            // the same page.
            billAdapter.loadMoreFail();
        }
        ToastUtils.showShort(this,string);
    }

    @Override
    public void onRefresh() {
        // Posted on the refresh view itself. The indicator is hidden as soon as the call is
        // issued, not when data returns.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage = 1;
                presenter.loadTotals(startTime,
                        endTime,type,currentPage);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    public void refreshBill(BillData info) {
        // Unlike onObjectReceived, this decides by totalCount, and it replaces billList rather
        // than appending to it.
        totalCount = info.getTotalCount();
        totalPage = info.getTotalPage();
        if (totalCount > 0) {
            if (billList != null && billList.size() > 0) {
                billList.clear();
            }
            billList = info.getList();
            showBillList(billList);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
