/*
 * Lets the user pick a StaffMember from a list and returns the choice to the activity that started
 * it. onCreate injects CheckerListPresenter with Dagger and requests pageNo, and StaffData results
 * arrive in onObjectReceived. That method builds the list with showList, appends to the current
 * list, or shows tvView when the total is zero. Tapping a row sets RESULT_OK with the member's
 * name and merchant id and closes the screen.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.receipt.adpter.CheckerListAdapter;
import com.qualator.bizmerchant.ui.receipt.component.DaggerCheckerListComponent;
import com.qualator.bizmerchant.ui.receipt.di.activity.CheckerListActivityModule;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.CheckerListPresenter;
import com.qualator.bizmerchant.ui.staff.model.StaffData;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class CheckerListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * pageNo is only assigned here, so every requestPage call in this class asks for page 1.
     */
    private int pageNo = 1;
    private int totalPage;
    private int totalCount;
    private List<StaffMember> checkers;
    private CheckerListAdapter adapter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    CheckerListPresenter checkerPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checker_list);
        tbTvCenter.setText("收银员");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must precede requestPage, because checkerPresenter is null until inject(this)
        // runs.
        DaggerCheckerListComponent.builder()
                .checkerListActivityModule(new CheckerListActivityModule(this))
                .build()
                .inject(this);
        requestPage();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    private void requestPage(){
        checkerPresenter.loadCheckers(pageNo);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // Any object that is not a StaffData makes this cast throw ClassCastException.
        StaffData staffData = (StaffData) obj;
        totalCount = staffData.getTotalCount();
        totalPage = staffData.getTotalPage();
        Logger.d("staffInfo : " + staffData);
        Logger.d("totalCount : " + totalCount);
        Logger.d("totalPage : " + totalPage);
        if(totalCount > 0){
            // Data is appended only while a non-empty list already exists. onRefresh nulls
            // checkers so that a refresh lands in the else branch and rebuilds the list instead of
            // duplicating rows.
            if(checkers != null && checkers.size() > 0){
                checkers.addAll(staffData.getList());
                adapter.notifyDataSetChanged();
            }else {
                checkers = staffData.getList();
                showList(checkers);
            }
        }else{
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showList(final List<StaffMember> checkers) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each call builds a new adapter over the given list. Unlike AccountRecordActivity, no
        // load-more listener is set.
        adapter = new CheckerListAdapter(checkers);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new CheckerListAdapter.OnCheckerClickListener() {
            @Override
            public void onCheckerClick(StaffMember member) {
                // Hand the chosen cashier back to the caller
                Intent intent = new Intent();
                // Callers must read the result with the keys checker and merchantId.
                intent.putExtra("checker", member.getName());
                intent.putExtra("merchantId", member.getMerchantId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onRefresh() {
        // Page 1 again, shown as a new list.
        checkers = null;
        requestPage();
        // The spinner stops as soon as the request has been issued, not when the data arrives.
        refresh.setRefreshing(false);
    }
}
