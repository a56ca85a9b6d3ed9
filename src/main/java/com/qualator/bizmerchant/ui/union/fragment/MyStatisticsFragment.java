/*
 * Shows a union statistics summary and a paged list of StatisticsItem rows, loaded through the
 * injected MyStatisticsPresenter. Loading runs in a fixed order: onViewCreated asks for the
 * summary, setUnionStatistics receives it and only then builds the list and requests the current
 * detail page, and onListLoaded receives each page. Load-more raises pageNumber and sets
 * loadingMore, onListLoaded clears the flag, and onStringReceived clears it and lowers pageNumber.
 * The swipe refresh only stops its own spinner; reloads come from the list's pull-to-refresh.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.MyStatisticsAdapter;
import com.qualator.bizmerchant.ui.union.component.MyStatisticsComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.MyStatisticsFragmentModule;
import com.qualator.bizmerchant.ui.union.model.StatisticsItem;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import com.qualator.bizmerchant.ui.union.presenter.MyStatisticsPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyStatisticsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * Passed to each adapter built in setupList, so a list rebuilt after a pull refresh still
     * shows the latest summary.
     */
    private UnionStatistics unionStatistics;

    @Inject
    MyStatisticsPresenter statisticsPresenter;
    private MyStatisticsAdapter adapter;
    private List<StatisticsItem> items;
    private int totalCount;
    private int totalPage;
    private int pageNumber = 1;
    /**
     * True only between a load-more request and its result or error.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects statisticsPresenter before onViewCreated calls it.
        MyStatisticsComponentImpl.newBuilder()
                .initialize(new MyStatisticsFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

        // Starts empty so setupList gets a non-null list when the summary arrives before any page.
        items = new ArrayList<>();
        statisticsPresenter.loadStatisticsSummary();
    }

    @Override
    public void onStringReceived(String message) {
        // Undoes the load-more step: pageNumber 2 after a failed load-more goes back to 1.
        if (loadingMore) {
            loadingMore = false;
            pageNumber--;
        }
        Logger.d(message);
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showShort(getContext(), message);
    }

    @Override
    public void onRefresh() { // 下拉刷新
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // No data is reloaded here; the spinner simply ends after one second.
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes all pending runnables so none runs against destroyed views.
        handler.removeCallbacksAndMessages(null);
    }

    public void setUnionStatistics(UnionStatistics unionStatistics) {
        this.unionStatistics = unionStatistics;
        Logger.d("unionStatistics : " + unionStatistics);
        // A null summary shows rlView and requests no detail pages.
        if (unionStatistics == null) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // On first load items is still the empty list from onViewCreated, so the list shows no
            // rows until onListLoaded fills it.
            setupList(items);
            statisticsPresenter.loadStatisticsDetail(pageNumber);
        }
    }

    public void onListLoaded(UnionListInfo unionListInfo) {
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();

        totalCount = unionListInfo.getTotalCount();
        totalPage = unionListInfo.getTotalPage();
        Logger.d("totalCount : " + totalCount);
        Logger.d("unionListInfo : " + unionListInfo.getList());
        // Appending notifies the existing adapter, which holds this same list.
        if (items != null && items.size() > 0) {
            items.addAll(unionListInfo.getList());
            adapter.notifyDataSetChanged();
        } else {
            // Also taken when the current list is empty; the new list goes to a fresh adapter, and
            // later pages are appended to it.
            this.items = unionListInfo.getList();
            setupList(unionListInfo.getList());
        }
    }

    /**
     * Each call creates a new adapter and registers the pull listeners again; it runs when the
     * summary arrives and when a page replaces the rows.
     */
    private void setupList(List<StatisticsItem> itemList) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter = new MyStatisticsAdapter(getContext(), unionStatistics, itemList);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() { // 下拉刷新
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 replaces the rows instead of being appended to them.
                        pageNumber = 1;
                        // An empty list here makes the next onListLoaded take its replace branch
                        // and build a new adapter.
                        items = new ArrayList<>();
                        statisticsPresenter.loadStatisticsDetail(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() { // 上拉加载更多

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 加载下一页数据
                        if (totalPage > pageNumber) {
                            pageNumber++;
                            loadingMore = true;
                            statisticsPresenter.loadStatisticsDetail(pageNumber);
                        } else {
                            ToastUtils.showShort(getContext(), "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_statistics;
    }
}
