/*
 * Shows a paged list of union entries in a pull-to-load-more recycler view. It sends page requests
 * to the injected OtherPresenter and takes the replies through onObjectReceived, onRefreshed,
 * onStringReceived and onActionSucceeded. The fields page, totalPage, items and loadingMore are
 * shared by these callbacks and by the delayed tasks posted on the inherited handler. A non-empty
 * items list means the next reply is appended to it, while a null or empty list means the reply
 * rebuilds the adapter through showList. Hiding the fragment empties the list, and showing it
 * again schedules a page-1 reload once the view exists.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.UnionAdapter;
import com.qualator.bizmerchant.ui.union.component.OtherComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.OtherFragmentModule;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.presenter.OtherPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 其他商家Fragment
 */

public class OtherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * OtherFragment_ViewBinding sets these from the inflated layout and its unbind sets them back
     * to null, so replies that may arrive late test rvOther for null before touching views.
     */
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.rlView) RelativeLayout rlView;
    @BindView(R.id.rv_other) PullLoadMoreRecyclerView rvOther;

    @Inject OtherPresenter otherPresenter;
    private UnionAdapter adapter;
    /**
     * Last page requested: it starts at 1, the load-more task raises it before its request, and
     * onStringReceived lowers it again if that request fails.
     */
    private int page = 1;
    private int totalPage; //总页数
    private int totalCount; //总数据数量
    /**
     * A non-empty list takes appended pages; null or empty makes the next reply rebuild the
     * adapter.
     */
    private List<UnionItem> items; //暂存已获取到的列表细节
    /**
     * True only from a load-more request until its reply; it tells onStringReceived to roll page
     * back.
     */
    private boolean loadingMore;

    /**
     * Set in onViewCreated, so loadIfVisible schedules nothing while the view does not exist yet.
     */
    private boolean loaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OtherComponentImpl.newBuilder().otherFragmentModule(new OtherFragmentModule(this)).build().inject(this);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loaded = true;
        rvOther.addItemDecoration(new RecycleViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // The first request is page 1, also for a recreated view.
        page = 1;
        // Clearing empties the same list object, so the page-1 reply takes the rebuild path in
        // onObjectReceived.
        if (items != null) {
            items.clear();
        }
        otherPresenter.loadOtherInfo(page);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

    }

    /**
     * 可见且视图已创建时,延迟重新加载数据.
     */
    public void loadIfVisible() {
        if (getUserVisibleHint() && loaded) {
            reloadDelayed();
        }
    }

    /**
     * Reloads page 1 after 1000 ms; it is posted on handler so onDestroyView can cancel it
     * before it fires.
     */
    private void reloadDelayed() {
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                otherPresenter.loadOtherDetail(1);
            }
        }, 1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is hidden, the list is emptied so that the next page reply rebuilds
        // the adapter rather than appending.
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // adapter is non-null here, since every step that makes items non-empty also runs
            // showList.
            if (items!=null && items.size()>0) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override public void onObjectReceived(Object result) {
        // Cleared first, so a later text reply cannot roll back page for a request that already
        // succeeded.
        loadingMore = false;
        // With the views unbound, the whole reply is dropped, totals included.
        if (rvOther != null) {
            rvOther.setPullLoadMoreCompleted();

            UnionPage unionInfo = (UnionPage) result;
            // A null page or an empty list shows the empty view, and the load-more listener is
            // still installed so the user can pull again.
            if (null != unionInfo && unionInfo.getList().size()>0) {
                com.orhanobut.logger.Logger.d("刷新前其他行业UnionInfo : " + unionInfo.getTotalCount());
                // Example: 10 items are shown and totalPage is 3; the page-2 reply adds its 10
                // items to the same list for 20, and totals stay as read from page 1.
                if (items!=null && items.size()>0) {
                    items.addAll(unionInfo.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    // Totals are read only on this rebuild path, so the first page fixes the limit
                    // that the load-more task checks.
                    totalPage = unionInfo.getTotalPage();
                    totalCount = unionInfo.getTotalCount();
                    com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
                    com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
                    items = unionInfo.getList();
                    showList(items);
                }

            } else {
                rlView.setVisibility(View.VISIBLE);
                setupLoadMore();
            }
        }
    }

    /**
     * Each call builds a new adapter around the given list and reinstalls the apply-click and
     * load-more listeners; tapping apply sends the entry's unionId to the presenter.
     */
    private void showList(List<UnionItem> items) {
        rlView.setVisibility(View.GONE);
        rvOther.setVisibility(View.VISIBLE);
        rvOther.setLinearLayout();
        adapter = new UnionAdapter(getContext(), items);
        rvOther.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new UnionAdapter.OnApplyClickListener() {
            @Override
            public void onApplyClick(String unionId, TextView textTips) {
                otherPresenter.applyJoinUnion(unionId);
            }
        });
        setupLoadMore();

    }

    /**
     * Text replies such as error messages end here, and a pending load-more gives back its page.
     * Example: page 1, load-more sets page to 2, then this reply returns it to 1, so page 2 is
     * asked for again next time.
     */
    @Override public void onStringReceived(String result) {
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        if (rvOther != null) {
            rvOther.setPullLoadMoreCompleted();
        }
        com.orhanobut.logger.Logger.d(result);
        ToastUtils.showShort(getContext(), result);
    }

    /**
     * After a successful apply, the message is shown and page 1 is requested again.
     */
    public void onActionSucceeded(String result) {
        ToastUtils.showLong(getContext(), result);
        otherPresenter.loadOtherDetail(1);
    }

    /**
     * Both actions run after a 1000 ms delay on handler, so onDestroyView can cancel them before
     * they fire.
     */
    private void setupLoadMore() {
        rvOther.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            // 下拉刷新
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        otherPresenter.loadOtherDetail(1);
                    }
                }, 1000);
            }

            // 上拉加载更多
            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Example: with totalPage 3, page 2 becomes 3 and is requested; at page 3
                        // nothing is requested and a toast says there is no more data.
                        if (totalPage > page ) {
                            page++;
                            loadingMore = true;
                            otherPresenter.loadOtherInfo(page);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            rvOther.setPullLoadMoreCompleted();
                        }

                    }
                }, 1000);

            }
        });
    }

    /**
     * Replaces the shown list with a fresh page 1, resetting page and loadingMore first so that a
     * later load-more starts from page 2.
     */
    public void onRefreshed(UnionPage unionInfo) {
        if (rvOther == null) {
            return;
        }
        page = 1;
        loadingMore = false;
        com.orhanobut.logger.Logger.d("刷新后其他行业unionInfo : " + unionInfo.getTotalCount());
        com.orhanobut.logger.Logger.d("unionInfo :" + unionInfo);
        // Only totalCount decides emptiness here, so a count of 0 hides the list even if entries
        // came back.
        if (unionInfo.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvOther.setVisibility(View.GONE);
        } else {
            totalCount = unionInfo.getTotalCount();
            totalPage = unionInfo.getTotalPage();
            // The old list is emptied before items moves to the new one; then showList builds a
            // fresh adapter.
            if (items != null && items.size() > 0) {
                items.clear();
            }
            items = unionInfo.getList();
            showList(items);
        }
    }

    /**
     * 下拉刷新
     */
    @Override public void onRefresh() {

        // SwipeRefreshLayout callback: after 1000 ms it asks for page 1 and stops the spinner in
        // the same task.
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                otherPresenter.loadOtherDetail(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every task still posted on handler, so no delayed load touches views after they
        // are unbound.
        handler.removeCallbacksAndMessages(null);
    }
}
