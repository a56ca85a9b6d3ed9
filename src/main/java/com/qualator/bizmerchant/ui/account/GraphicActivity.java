/*
 * Shows a paged list of graphic items and lets the user pick one to return to the calling screen.
 * The injected presenter is asked for page 1 in onCreate, and onObjectReceived either builds the
 * list from the first non-empty page or appends later pages to it. Scrolling to the end triggers
 * the adapter's load-more listener, which raises currentPage until it reaches totalPage. A
 * pull-to-refresh waits one second, then asks for page 1 through loadGraphicForEdit. onRefreshed
 * takes a fresh first page, resets the paging and rebuilds the list, and these callbacks share
 * currentPage, totalPage and data.
 */
package com.qualator.bizmerchant.ui.account;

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
import com.qualator.bizmerchant.ui.account.adapter.GraphicAdapter;
import com.qualator.bizmerchant.ui.account.component.GraphicActivityComponentImpl;
import com.qualator.bizmerchant.ui.account.module.GraphicActivityModule;
import com.qualator.bizmerchant.ui.account.model.GraphicInfo;
import com.qualator.bizmerchant.ui.account.model.GraphicItem;
import com.qualator.bizmerchant.ui.account.helper.GraphicPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class GraphicActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;
    /**
     * Rows shown by the adapter. After the first page it is the list the adapter was built from,
     * so later pages are appended to it and the adapter is then told to redraw.
     */
    private List<GraphicItem> data;
    private GraphicAdapter adapter;

    @Inject
    GraphicPresenter presenter2;
    /**
     * Pages are 1-based, so the first request in onCreate asks for page 1.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; load-more asks for another page only while this is above
     * currentPage.
     */
    private int totalPage;
    /**
     * Handler created on the main thread for the delayed refresh; its pending callbacks are
     * removed in onDestroy.
     */
    private Handler refreshScheduler;
    private int totalCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphic);
        recyclerView.addItemDecoration(new RecycleViewDivider(GraphicActivity.this,
                0, 1, getResources().getColor(R.color.dapter_line)));

       // Injection fills presenter2, so it has to run before loadGraphic is called below.
       GraphicActivityComponentImpl.builder().module(new GraphicActivityModule(this)).build().inject(this);

        tbTvCenter.setText(R.string.graphic);
        tbIbLeft.setVisibility(View.VISIBLE);
        refreshScheduler = new Handler();
        presenter2.loadGraphic(currentPage);
        //刷新控件
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

    }

    @Override
    public void onObjectReceived(Object result) {

        // The cast is unchecked, so a result of any other type throws ClassCastException here.
        GraphicInfo graphicInfo = (GraphicInfo) result;
        totalPage = graphicInfo.getTotalPage();
        totalCount = graphicInfo.getTotalCount();
        // Example: page 1 with 10 items while data is null builds the list; page 2 with 10 items
        // then appends, giving 20 rows. An empty page shows the empty-state text and hides the
        // list, even when earlier pages were shown.
        if (graphicInfo.getList().size() > 0) {
            if (data != null && data.size() > 0) {
                data.addAll(graphicInfo.getList());
                adapter.notifyDataSetChanged();
                // Lets the adapter fire load-more again for the following page.
                adapter.loadMoreComplete();
            } else {
                data = graphicInfo.getList();
                initRecyclerView(data);
            }

        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }


    }

    @Override
    public void onStringReceived(String result) {
        ToastUtils.showShort(this, result);
    }

    /**
     * Creates a new layout manager, adapter and listeners each time it runs, so a call after a
     * refresh replaces the old adapter together with its load-more state.
     */
    private void initRecyclerView(final List<GraphicItem> data) {

        recyclerView.setVisibility(View.VISIBLE);
        tvView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GraphicAdapter(data);

        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Example: with totalPage 3 and currentPage 3 no page is left, so load-more is
                // ended and a footer is added instead.
                if (totalPage > currentPage) {
                    currentPage++;
                    presenter2.loadGraphic(currentPage);

                } else {
                    adapter.loadMoreEnd(true);
                    adapter.addFooterView(createFooterView());
                }
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GraphicActivity.this, SubMenuActivity.class);
                // position indexes data, the same list the adapter was built from, so it matches
                // the tapped row.
                intent.putExtra("imageUrl", data.get(position).getPicpath());
                intent.putExtra("content", data.get(position).getBrief());
                intent.putExtra("baseId", data.get(position).getBaseId());
                intent.putExtra("time", data.get(position).getCreateTime());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private View createFooterView() {
        View view = View.inflate(this, R.layout.footerview, null);

        return view;
    }


    @Override
    public void onRefresh() {
        // Waits 1000 ms before stopping the spinner and asking for page 1 again. onDestroy removes
        // the Runnable if the activity goes first.
        refreshScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh.setRefreshing(false);
                presenter2.loadGraphicForEdit(1);
            }
        }, 1000);
    }


    /**
     * Resets currentPage to 1 so load-more starts over, and replaces data instead of appending to
     * it. A totalCount of 0 shows the empty text and hides the list.
     */
    public void onRefreshed(GraphicInfo result) {
        currentPage = 1;
        totalCount = result.getTotalCount();
        totalPage = result.getTotalPage();
        Logger.d("刷新后： totalCount ："+totalCount);
        if(result.getTotalCount()>0){
            data = result.getList();
            initRecyclerView(data);
        }else{
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh Runnable so it cannot touch views after destruction.
        refreshScheduler.removeCallbacksAndMessages(null);
    }

}
