/*
 * Shows a paged list of AccountRecord items in a RecyclerView, with tvView as the empty state when
 * the total count is zero. onCreate injects AccountRecordPresenter through Dagger and requests
 * page 1, and results arrive in onObjectReceived, which either starts the list with showList or
 * appends the next page. The adapter's load-more callback advances pageNo after a 1.5 s delay
 * until totalPage is reached. Tapping a row opens AccountRecordDetailActivity with that record,
 * and pull-to-refresh and the public reloadList restart from page 1.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.receipt.component.DaggerAccountRecordComponent;
import com.qualator.bizmerchant.ui.receipt.di.activity.AccountRecordActivityModule;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.AccountRecordPresenter;
import com.qualator.bizmerchant.ui.receipt.statement.AccountRecord;
import com.qualator.bizmerchant.ui.receipt.statement.WithdrawRecord;
import com.qualator.bizmerchant.ui.receipt.adpter.AccountRecordAdapter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class AccountRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * This is the last page requested. It starts at 1, grows only in the load-more callback, and
     * reloadList sets it back to 1.
     */
    private int pageNo = 1;
    private int totalPage;
    private int totalCount;
    private List<AccountRecord> records;
    private AccountRecordAdapter adapter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    AccountRecordPresenter recordPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_record);
        tbTvCenter.setText("到账记录");
        tbIbLeft.setVisibility(View.VISIBLE);
        tbIbRight.setBackgroundResource(R.mipmap.filter);
        tbIbRight.setVisibility(View.VISIBLE);
        // Injection must come before requestPage, because recordPresenter stays null until
        // inject(this) runs.
        DaggerAccountRecordComponent.builder()
                .accountRecordActivityModule(new AccountRecordActivityModule(this))
                .build()
                .inject(this);
        requestPage();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    private void requestPage() {
        recordPresenter.loadRecord(pageNo);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // Any object that is not a WithdrawRecord makes this cast throw ClassCastException.
        WithdrawRecord record = (WithdrawRecord) obj;
        totalPage = record.getTotalPage();
        totalCount = record.getTotalCount();
        if(totalCount > 0){
            // Append further pages to the list already shown
            if(records != null && records.size() > 0){
                records.addAll(record.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }else{
                records = record.getList();
                showList(records);
            }
        }else{
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showList(final List<AccountRecord> records) {
        recyclerView.setVisibility(View.VISIBLE);
        tvView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each call makes a new adapter and new listeners, which replace the previous ones on the
        // RecyclerView.
        adapter = new AccountRecordAdapter(records);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The 1500 ms delay is posted on handler, and onDestroy clears its pending
                // runnables.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 3 and pageNo 1, this loads page 2 and then page
                        // 3. Once pageNo is 3, the adapter is told there is nothing more to load.
                        if(totalPage > pageNo){
                            pageNo++;
                            recordPresenter.loadRecord(pageNo);
                        }else{
                            adapter.loadMoreEnd();
                        }
                    }
                }, 1500);
            }
        }, recyclerView);
        adapter.setOnClickListener(new AccountRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(AccountRecord record) {
                Intent intent = new Intent(AccountRecordActivity.this, AccountRecordDetailActivity.class);
                // The key withidraw must match the one AccountRecordDetailActivity reads with
                // getSerializableExtra.
                intent.putExtra("withidraw", record);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @OnClick(R.id.tb_ib_right)
    public void onViewClicked() {
        navigateTo(WaterAccountActivity.class);
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This calls loadRecordDetail(1), not loadRecord, and the spinner is stopped right
                // after that call returns rather than when data comes back.
                recordPresenter.loadRecordDetail(1);
                refresh.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending delayed runnables keeps them from running against this finished
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Resets paging to page 1 and rebuilds the list from the given record, or shows the empty
     * state when its total is zero. Unlike onObjectReceived, it never appends.
     */
    public void reloadList(WithdrawRecord record) {
        pageNo = 1;
        totalCount = record.getTotalCount();
        totalPage = record.getTotalPage();
        if(totalCount > 0){
            records = record.getList();
            showList(records);
        }else{
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
