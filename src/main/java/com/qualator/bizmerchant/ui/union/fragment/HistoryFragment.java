/*
 * Shows the union history as a paged list loaded through HistoryPresenter. The first page is
 * fetched with fetchInfo as soon as the view exists, and load-more fetches each next page the same
 * way. Pull refreshes and becoming visible call fetchDetail(1) after a one-second delay. Replies
 * arrive through onObjectReceived, which appends rows or builds the list, onRefreshed, which
 * replaces the list, and onStringReceived, which shows errors and rolls back a failed load-more.
 * Hiding the page clears the rows, and they are fetched again when it shows.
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
import com.qualator.bizmerchant.ui.union.adapter.HistoryUnionAdapter;
import com.qualator.bizmerchant.ui.union.di.component.fragment.DaggerHistoryComponent;
import com.qualator.bizmerchant.ui.union.di.fragment.HistoryFragmentModule;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.presenter.HistoryPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class HistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Inject
    HistoryPresenter historyPresenter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_history)
    PullLoadMoreRecyclerView rvHistory;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    private HistoryUnionAdapter adapter;
    private List<UnionItem> items;
    /**
     * 1-based. Raised by the load-more callback, lowered again when that page fails, and set back
     * to 1 by a refresh.
     */
    private int page = 1;
    private int totalCount;
    /**
     * Set from the first page in onObjectReceived or from onRefreshed; load-more only goes on
     * while it is greater than page.
     */
    private int totalPage;
    /**
     * Set once the view exists; loadIfVisible checks it because the visibility hint can arrive
     * before onViewCreated.
     */
    private boolean viewCreated = false;
    /**
     * True between a load-more request and its reply, so onStringReceived knows to lower page
     * again.
     */
    private boolean loadingMore;

    @Override

    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerHistoryComponent.builder().historyFragmentModule(
                new HistoryFragmentModule(this)).build().inject(this);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        rvHistory.addItemDecoration(new RecycleViewDivider(getContext(), 0, 1, getResources().getColor(R.color.dapter_line)));
        // The first page loads as soon as the view exists, whatever its visibility, and a
        // recreated view starts again from it. Reloads use fetchDetail(1) instead.
        page = 1;
        // Emptying items sends the first reply down the first-page branch of onObjectReceived,
        // which stores totalPage and builds a new adapter.
        if (items != null) {
            items.clear();
        }
        historyPresenter.fetchInfo(page);
        refresh.setOnRefreshListener(this);//下拉刷新
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    public void loadIfVisible() {
        // Both checks are needed: a hidden page would load for nothing, and before onViewCreated
        // there are no views to show the reply in.
        if (getUserVisibleHint() && viewCreated) {
            loadDelayed();
        }
    }

    private void loadDelayed() {
        // Runs on the base class handler after 1000 ms; onDestroyView removes it if the view is
        // destroyed first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                historyPresenter.fetchDetail(1);
            }
        }, 1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // A non-empty items list means initRecycler has run, so adapter is set; the rows are
            // cleared and the page stays empty until it loads again.
            if (items != null && items.size() > 0) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onObjectReceived(Object data) {
        loadingMore = false;
        // A null view means the view was destroyed before the reply came; loadingMore is still
        // cleared, but nothing is shown.
        if (rvHistory != null) {
            rvHistory.setPullLoadMoreCompleted();
            UnionPage info = (UnionPage) data;
            com.orhanobut.logger.Logger.d("unionInfo : " + info);
            // getList must be non-null whenever info is. An empty page shows rlView and still
            // installs the pull listeners, so the user can refresh. totalPage is only read from a
            // first page, not from pages that are appended.
            if (info != null && info.getList().size() > 0) {
                if (items != null && items.size() > 0) {
                    items.addAll(info.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    totalPage = info.getTotalPage();
                    totalCount = info.getTotalCount();
                    com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
                    com.orhanobut.logger.Logger.d("联盟历史刷新前 ：totalCount : " + totalCount);
                    items = info.getList();
                    initRecycler(items);
                }

            } else {
                rlView.setVisibility(View.VISIBLE);
                setLoadMoreListener();

            }
        }

    }

    private void initRecycler(List<UnionItem> items) {
        rlView.setVisibility(View.GONE);
        rvHistory.setVisibility(View.VISIBLE);
        rvHistory.setLinearLayout();
        adapter = new HistoryUnionAdapter(getContext(), items);
        rvHistory.setAdapter(adapter);
        setLoadMoreListener();
    }

    private void setLoadMoreListener() {
        // Installed for both a filled and an empty list; its pull refresh reloads through
        // fetchDetail(1).
        rvHistory.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        historyPresenter.fetchDetail(1);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 2 and page 1, page 2 is fetched and loadingMore
                        // is set; at page 2 a long toast says there is no more data and the
                        // loading state closes.
                        if (totalPage > page) {
                            page++;
                            loadingMore = true;
                            historyPresenter.fetchInfo(page);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            rvHistory.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);

            }
        });
    }

    public void onRefreshed(UnionPage info) {
        // Replies that arrive after the view is destroyed are dropped.
        if (rvHistory == null) {
            return;
        }
        page = 1;
        loadingMore = false;
        rvHistory.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d("联盟历史刷新后 ：totalCount : " + info.getTotalCount());
        // A total of zero shows the empty view and hides the list; totalPage and totalCount keep
        // their old values in that case.
        if (info.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.GONE);
        } else {
            totalCount = info.getTotalCount();
            totalPage = info.getTotalPage();
            // The old list is cleared before the reply's list replaces it and a new adapter is
            // built.
            if (items != null && items.size() > 0) {
                items.clear();
            }
            items = info.getList();
            initRecycler(items);
        }
    }

    @Override
    public void onStringReceived(String string) {
        // Example: a load-more that raised page from 2 to 3 fails, so page goes back to 2 and the
        // next load-more asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        if (rvHistory != null) {
            rvHistory.setPullLoadMoreCompleted();
        }
        com.orhanobut.logger.Logger.d(string);
        ToastUtils.showShort(getContext(), string);
    }

    @Override
    public void onRefresh() {// 下拉刷新 ，重新加载数据
        // Uses the same one-second delayed fetchDetail(1) as the list's own pull refresh; the
        // spinner stops when the request is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                historyPresenter.fetchDetail(1);
                refresh.setRefreshing(false);
            }
        }, 1000);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes all pending delayed fetches, so none runs against the destroyed view.
        handler.removeCallbacksAndMessages(null);
    }
}
