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
import com.qualator.bizmerchant.ui.receipt.statement.Statement;
import com.qualator.bizmerchant.ui.receipt.statement.StatementPage;

import java.util.List;

/**
 * A tab of StatementActivity: paged list of statements of one period; a row opens the report of
 * its period. Page 1 loads when the view is created, later pages are appended on load-more.
 */
public abstract class StatementFragment extends BaseFragment {

    /**
     * Period of the rows for StatementAdapter: 1 day, 2 week, 3 month.
     */
    private final int period;

    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int pageNo = 1;
    private int totalPage;
    private List<Statement> statements;
    private StatementAdapter adapter;

    StatementFragment(int period) {
        this.period = period;
    }

    /**
     * Asks the presenter for a page; it answers with showStatementPage.
     */
    abstract void loadPage(int pageNo);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statement;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageNo = 1;
        statements = null;
        loadPage(pageNo);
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
            adapter.loadMoreComplete();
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
        adapter = new StatementAdapter(getContext(), statements, period);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (totalPage > pageNo) {
                    pageNo++;
                    loadPage(pageNo);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }
}
