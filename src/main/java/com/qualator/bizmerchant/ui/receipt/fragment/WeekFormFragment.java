package com.qualator.bizmerchant.ui.receipt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.receipt.adpter.StatementAdapter;
import com.qualator.bizmerchant.ui.receipt.di.DaggerWeekFormComponent;
import com.qualator.bizmerchant.ui.receipt.di.fragment.WeekFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.presenter.WeekFormPresenter;
import com.qualator.bizmerchant.ui.receipt.statement.Statement;
import com.qualator.bizmerchant.ui.receipt.statement.StatementPage;

import java.util.List;

import javax.inject.Inject;

/**
 * 周报: paged list of weekly statements; a row opens WeekFormActivity for its week.
 * Page 1 loads when the view is created, later pages are appended on load-more.
 */
public class WeekFormFragment extends BaseFragment {

    /**
     * Period of the rows for StatementAdapter: 1 day, 2 week, 3 month.
     */
    private static final int PERIOD = 2;

    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    WeekFormPresenter weekFormPresenter;

    private int pageNo = 1;
    private int totalPage;
    private List<Statement> statements;
    private StatementAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statement;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerWeekFormComponent.builder()
                .module(new WeekFormFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageNo = 1;
        statements = null;
        weekFormPresenter.loadWeekForm(pageNo);
    }

    public void showStatementPage(StatementPage page) {
        // A reply that arrives after the view is gone is dropped.
        if (recyclerView == null) {
            return;
        }
        totalPage = page.getTotalPage();
        if (statements != null && statements.size() > 0) {
            if (page.getList() != null) {
                statements.addAll(page.getList());
            }
            adapter.notifyDataSetChanged();
        } else if (page.getTotalCount() > 0 && page.getList() != null) {
            statements = page.getList();
            showList(statements);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showList(List<Statement> statements) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StatementAdapter(getContext(), statements, PERIOD);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (totalPage > pageNo) {
                    pageNo++;
                    weekFormPresenter.loadWeekForm(pageNo);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }
}
