/*
 * Shows a paged list of text items that the user can pull to refresh or scroll to load more, and
 * returns the chosen item to the calling screen. onCreate injects the presenter and asks it for
 * page 1. The presenter's results come back through onObjectReceived, which builds the list on
 * first data and appends later pages. refreshData replaces the list after a reload. pageIndex,
 * totalPage and the items list are shared between these callbacks and the load-more listener.
 */
package com.qualator.bizmerchant.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.qualator.bizmerchant.ui.account.adapter.TextAdapter;
import com.qualator.bizmerchant.ui.account.component.TextActivityComponentImpl;
import com.qualator.bizmerchant.ui.account.module.TextActivityModule;
import com.qualator.bizmerchant.ui.account.helper.TextPresenter;
import com.qualator.bizmerchant.ui.account.model.TextInfo;
import com.qualator.bizmerchant.ui.account.model.TextItem;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class TextActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvView)
    TextView tvView;
    @Inject
    TextPresenter presenter;
    private List<TextItem> items;
    private TextAdapter adapter;
    private Handler handler;
    /**
     * Holds the last page requested. It starts at 1 because onCreate loads page 1 first.
     */
    private int pageIndex = 1;
    /**
     * Comes from the last response and caps load-more paging.
     */
    private int totalPage;
    private int totalCount;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        tbTvCenter.setText(R.string.text);
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection must run before the presenter is used just below, or presenter would still be
        // null.
        TextActivityComponentImpl.builder()
                .module(new TextActivityModule(this))
                .build()
                .inject(this);

        handler = new Handler();
        presenter.loadText(pageIndex);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(
                android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    @Override
    public void onObjectReceived(Object response) {
        TextInfo textInfo = (TextInfo) response;
        // Each response refreshes the page count, so paging follows the server's latest total.
        totalPage = textInfo.getTotalPage();
        totalCount = textInfo.getTotalCount();
        if (textInfo.getList().size() > 0) {
            // A non-empty items list means a page is already on screen, so this response is a
            // further page to append. Otherwise it is the first page, and the adapter is built
            // from it.
            if (items != null && items.size() > 0) {
                // items is the same list object given to setupList, so appending here also grows
                // the list the click listener reads by position.
                items.addAll(textInfo.getList());
                adapter.notifyDataSetChanged();
                // Ends the adapter's loading state so the next scroll to the bottom can ask for
                // another page.
                adapter.loadMoreComplete();
            } else {
                items = textInfo.getList();
                setupList(items);
            }
        } else {
            // An empty page swaps the list for the tvView placeholder.
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the layout manager and adapter each time it runs, which happens on the first page
     * and after every refresh.
     */
    private void setupList(final List<TextItem> textItems) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextAdapter(textItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With totalPage 3, scrolling requests pages 2 and then 3. Once pageIndex is 3, 3
                // > 3 is false and load-more is ended.
                if (totalPage > pageIndex) {
                    pageIndex++;
                    presenter.loadText(pageIndex);
                } else {
                    adapter.loadMoreEnd(true);
                }
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This intent is never started. It only carries the chosen item's title, baseId
                // and time back to the caller as the result before this screen closes.
                Intent intent = new Intent(TextActivity.this, SubMenuActivity.class);
                intent.putExtra("title", textItems.get(position).getTitle());
                intent.putExtra("baseId", textItems.get(position).getBaseId());
                intent.putExtra("time", textItems.get(position).getCreateTime());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void onStringReceived(String response) {
        ToastUtils.showShort(this, response);
    }

    @Override
    public void onRefresh() {
        // Waits one second, then stops the spinner and asks for page 1 again.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                        presenter.reloadText(1);
                    }
                }, 1000L);
    }

    public void refreshData(TextInfo textInfo) {
        // pageIndex goes back to 1 so that load-more continues from page 2 after a reload.
        pageIndex = 1;
        totalCount = textInfo.getTotalCount();
        totalPage = textInfo.getTotalPage();
        Logger.d("刷新后： totalCount ：" + totalCount);
        if (textInfo.getList().size() > 0) {
            // The list is replaced, not appended, and setupList builds a new adapter for it.
            items = textInfo.getList();
            setupList(items);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending refresh runnable so it cannot touch views or the presenter after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
