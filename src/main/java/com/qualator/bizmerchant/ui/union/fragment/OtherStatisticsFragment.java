/*
 * Shows a statistics summary with a paged list below it. onViewCreated asks the presenter for the
 * summary; onStatisticsLoaded stores it and requests the current list page; onListLoaded then
 * either builds the adapter from the summary and first page or appends further pages. page,
 * totalPage, items and loadingMore are shared by these replies and by the delayed pull-to-refresh
 * and load-more tasks posted on the inherited handler, and a failed load-more is rolled back in
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.MyStatisticsAdapter;
import com.qualator.bizmerchant.ui.union.component.OtherStatisticsComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.OtherStatisticsFragmentModule;
import com.qualator.bizmerchant.ui.union.model.StatisticsItem;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import com.qualator.bizmerchant.ui.union.presenter.OtherStatisticsPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class OtherStatisticsFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.rlView) RelativeLayout rlView;
    /**
     * OtherStatisticsFragment_ViewBinding fills these fields and its unbind nulls them again.
     */
    @BindView(R.id.recyclerView) PullLoadMoreRecyclerView recyclerView;

    @Inject OtherStatisticsPresenter statisticsPresenter;
    private MyStatisticsAdapter adapter;
    private int page = 1;
    private int totalCount; //总数据数量
    private int totalPage; //总页数
    /**
     * Summary from onStatisticsLoaded; showList passes it into every adapter it builds, so it has
     * to arrive before the first list page.
     */
    private UnionStatistics statistics;
    private List<StatisticsItem> items; //其他同盟列表
    /**
     * True only between a load-more request and its reply; it tells onStringReceived to undo the
     * page bump.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_statistisc;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OtherStatisticsComponentImpl.newBuilder().otherStatisticsFragmentModule(new OtherStatisticsFragmentModule(this)).build().
                inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This listener only stops the spinner; list reloads come from the recycler view's own
        // pull listener.
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

        // No list request is made here; the list is chained off the summary reply.
        statisticsPresenter.loadOtherStatisticsSummary();
    }


    /**
     * A pending load-more gives its page back, so the same page is asked for again. Example: page
     * 2 after load-more, then this reply sets it back to 1.
     */
    @Override public void onStringReceived(String result) {
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        com.orhanobut.logger.Logger.d(result);
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showShort(getContext(), result);
    }

    /**
     * A null summary shows the empty view and stops there. Otherwise the list for the current page
     * is requested, which is 1 unless a load-more has moved it.
     */
    public void onStatisticsLoaded(UnionStatistics unionStatistics) {
        statistics = unionStatistics;
        com.orhanobut.logger.Logger.d("unionStatistics : " + unionStatistics);
        if (unionStatistics == null) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        statisticsPresenter.loadOtherStatisticsDetail(page);
    }

    public void onListLoaded(UnionListInfo unionListInfo) {
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        // Totals are taken from every reply, so the load-more limit follows the latest page.
        totalCount = unionListInfo.getTotalCount();
        totalPage = unionListInfo.getTotalPage();
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        com.orhanobut.logger.Logger.d("unionListInfo : " + unionListInfo.getList());
        // Example: after pull-to-refresh sets items to null, the page-1 reply takes the else
        // branch and builds a new adapter; with items already shown, the page-2 reply is appended
        // instead.
        if (items!=null && items.size()>0) {
            items.addAll(unionListInfo.getList());
            adapter.notifyDataSetChanged();
        } else {
            items = unionListInfo.getList();
            showList(unionListInfo.getList());
        }
    }

    /**
     * Builds a new adapter from the summary and the list, and installs the pull and load-more
     * listener on each call.
     */
    private void showList(List<StatisticsItem> items) {
        recyclerView.setVisibility(View.VISIBLE);
        rlView.setVisibility(View.GONE);
        adapter = new MyStatisticsAdapter(getContext(), statistics, items);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            // 下拉刷新
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page and dropping items makes the page-1 reply go through
                        // showList instead of appending to the old list.
                        page = 1;
                        OtherStatisticsFragment.this.items = null;
                        statisticsPresenter.loadOtherStatisticsDetail(1);
                    }
                }, 1000);
            }

            // 上拉加载更多
            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 2, page 1 becomes 2 and is requested; at page 2
                        // a toast says there is no more data.
                        if (totalPage > page ) {
                            page++;
                            loadingMore = true;
                            statisticsPresenter.loadOtherStatisticsDetail(page);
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
    public void onRefresh() {
        // Only stops the SwipeRefreshLayout spinner after 1000 ms; no data is requested here.
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                refresh.setRefreshing(false);
            }
        }, 1000);
    }
}
