/*
 * Lists staff members page by page and, when one is tapped, asks the presenter to assign that
 * member against the id this screen was started with. onCreate injects the presenter, reads the
 * id, sets up pull-to-refresh and requests page 1. Results come back through onObjectReceived,
 * which expects a StaffData page, and onStringReceived, which toasts a message. returnResult
 * toasts and closes the screen with RESULT_OK. customers and adapter are created together on the
 * first non-empty page and reused for later pages.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.app.Activity;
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
import com.qualator.bizmerchant.ui.staff.model.StaffData;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;
import com.qualator.bizmerchant.ui.travel.adapter.CustomerAdapter;
import com.qualator.bizmerchant.ui.travel.component.CustomerComponentImpl;
import com.qualator.bizmerchant.ui.travel.di.CustomerActivityModule;
import com.qualator.bizmerchant.ui.travel.presenter.CustomerPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class CustomerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Inject
    CustomerPresenter presenter;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page number passed to loadCustomers; paging starts at 1.
     */
    private int currentPage = 1;
    /**
     * 总页数
     */
    private int totalPage;
    /**
     * 总数量
     */
    private int totalCount;

    private String customerId;

    /**
     * Null until a page with entries arrives; from then on it is the list given to the adapter,
     * and later pages are appended to it.
     */
    private List<StaffMember> customers;
    private CustomerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        tbTvCenter.setText("定制师");
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection must come before presenter.loadCustomers below, or the presenter is still null.
        CustomerComponentImpl.builder()
                .customerActivityModule(new CustomerActivityModule(this))
                .build()
                .inject(this);

        // This id is passed as the first argument of every assignDesigner call, and it is returned
        // under "staffId" when the screen finishes.
        customerId = getIntent().getStringExtra("id");
        Logger.d("id : " + customerId);

        refresh.setOnRefreshListener(this);
        // The refresh spinner cycles through these three colours.
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);

        presenter.loadCustomers(currentPage);
    }

    @Override
    public void onObjectReceived(Object object) {
        // The cast is unchecked, so any other object type arriving here throws ClassCastException.
        StaffData staffData = (StaffData) object;

        totalCount = staffData.getTotalCount();
        totalPage = staffData.getTotalPage();

        Logger.d("staffInfo : " + staffData);
        Logger.d("totalCount : " + totalCount);
        Logger.d("totalPage : " + totalPage);

        // With totalCount 0 the empty-state text replaces the list. Otherwise the first page with
        // entries builds the adapter and later pages extend it: a first page of 10 with totalCount
        // 25 creates the adapter over those 10, and a second page of 10 raises the list to 20 and
        // redraws it.
        if (totalCount > 0) {
            // An empty first page leaves customers empty, so the next page also takes the else
            // branch and builds a fresh adapter.
            if (customers != null && customers.size() > 0) {
                customers.addAll(staffData.getList());
                adapter.notifyDataSetChanged();
            } else {
                customers = staffData.getList();
                setupRecyclerView(customers);
            }
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list, hides the empty text, builds the adapter over the given list and wires item
     * taps to the presenter.
     */
    private void setupRecyclerView(List<StaffMember> customers) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CustomerAdapter(customers);
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemCLickListener(new CustomerAdapter.CustomerClickListener() {
            @Override
            public void onMerchantClick(String id) {
                // customerId is the id read in onCreate; id is the tapped member's id as
                // CustomerAdapter supplies it.
                presenter.assignDesigner(customerId, id);
            }
        });
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(this, string);
    }

    /**
     * Toasts the message, then sets RESULT_OK with the result Intent and finishes, so the starting
     * activity receives it in onActivityResult.
     */
    public void returnResult(String string) {
        ToastUtils.showShort(this, string);
        Intent intent = new Intent();
        intent.putExtra("staffId", customerId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        // Stops the spinner straight away and leaves the shown list as it is.
        refresh.setRefreshing(false);
    }
}
