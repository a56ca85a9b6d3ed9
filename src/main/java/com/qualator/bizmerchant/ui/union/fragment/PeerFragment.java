/*
 * Shows a paged list of union entries for one stored type in a pull-to-load-more recycler view.
 * The type is read from preferences in onCreate and sent with every PeerPresenter request, while
 * replies arrive through onObjectReceived, onRefreshed, onStringReceived and onActionSucceeded.
 * The fields page, totalPage, items and loadingMore are shared by these callbacks and by the
 * delayed tasks posted on the inherited handler. A non-empty items list takes appended pages, and
 * a null or empty one makes the next reply rebuild the adapter; hiding the fragment empties the
 * list and showing it schedules a page-1 reload.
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
import com.qualator.bizmerchant.ui.union.component.PeerComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.PeerFragmentModule;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.presenter.PeerPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 同类竞争力商家主Fragment
 */

public class PeerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * PeerFragment_ViewBinding sets these and its unbind nulls them again, so late replies test
     * rvUnionPeer for null before touching views.
     */
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.rlView) RelativeLayout rlView;
    @BindView(R.id.rv_union_peer) PullLoadMoreRecyclerView rvUnionPeer;

    @Inject PeerPresenter peerPresenter;
    private UnionAdapter adapter;
    /**
     * Sent unchanged with every list request from this fragment.
     */
    private int unionType; //行业类型 默认为0
    /**
     * Last page requested: the load-more task raises it before its request, and onStringReceived
     * lowers it again on failure.
     */
    private int page = 1;
    private int totalPage; //总页数
    private int totalCount; //总数据数量
    /**
     * Non-empty means later pages are appended here; null or empty makes the next reply rebuild
     * the adapter.
     */
    private List<UnionItem> items;
    /**
     * Set only while a load-more request is pending; it tells onStringReceived to roll page back.
     */
    private boolean loadingMore;

    /**
     * Set in onViewCreated, so loadIfVisible schedules nothing before the view exists.
     */
    private boolean loaded = false;

    @Override public int getLayoutId() {
        return R.layout.fragment_peer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PeerComponentImpl.newBuilder().peerFragmentModule(new PeerFragmentModule(this)).build().inject(this);
        // Read once per fragment instance under the key "type" with default 0, so a later change
        // to the stored value takes effect only in a new fragment.
        unionType = PreferenceUtils.getInt(getContext(), "type", 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = true;
        rvUnionPeer.addItemDecoration(new RecycleViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // The first request uses unionType and page 1, also for a recreated view.
        page = 1;
        // Clearing empties the same list object, so the page-1 reply takes the rebuild path in
        // onObjectReceived.
        if (items != null) {
            items.clear();
        }
        peerPresenter.loadPeerInfo( unionType, page);
        com.orhanobut.logger.Logger.d("onViewCreated :");
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    /**
     * Schedules a page-1 reload only when the fragment is visible and its view has been created.
     */
    public void loadIfVisible() {
        if (getUserVisibleHint() && loaded) {
            reloadDelayed();
        }
    }

    /**
     * Reloads page 1 of the same type after 1000 ms; it is posted on handler so onDestroyView
     * can cancel it.
     */
    private void reloadDelayed() {
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                peerPresenter.loadPeerDetail(unionType, 1);
            }
        }, 1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is hidden, the list is emptied so the next page reply rebuilds the
        // adapter rather than appending.
        if (isVisibleToUser) {

            loadIfVisible();
        } else {
            // adapter is non-null here, since each step that makes items non-empty also runs
            // showList.
            if (items!=null && items.size() > 0) {
                items.clear();
                adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onObjectReceived(Object data) {
        // Cleared first, so a later text reply cannot roll back page for a request that already
        // succeeded.
        loadingMore = false;
        // With the views unbound, the whole reply is dropped, totals included.
        if (rvUnionPeer != null) {
            rvUnionPeer.setPullLoadMoreCompleted();

            UnionPage unionInfo = (UnionPage) data;
            // A null page or an empty list shows the empty view, and the load-more listener is
            // still installed so the user can pull again.
            if (null != unionInfo && unionInfo.getList().size()>0) {
                com.orhanobut.logger.Logger.d("刷新前同类行业unionInfo : " + unionInfo.getTotalCount());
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
     * Each call builds a new adapter around the given list and reinstalls the join-click and
     * load-more listeners; tapping join sends the entry's unionId to the presenter.
     */
    private void showList(List<UnionItem> items) {
        rlView.setVisibility(View.GONE);
        rvUnionPeer.setVisibility(View.VISIBLE);
        rvUnionPeer.setLinearLayout();
        adapter = new UnionAdapter(getContext(), items);
        rvUnionPeer.setAdapter(adapter);
        adapter.setOnItemClickListener(new UnionAdapter.OnApplyClickListener() {
            @Override
            public void onApplyClick(String unionId, TextView textTips) {
                peerPresenter.joinUnion(unionId);
            }
        });
        setupLoadMore();
    }


    /**
     * Both actions run after a 1000 ms delay on handler, so onDestroyView can cancel them, and
     * both keep unionType.
     */
    private void setupLoadMore() {
        rvUnionPeer.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            // 下拉刷新
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        peerPresenter.loadPeerDetail(unionType, 1);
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
                            peerPresenter.loadPeerInfo( unionType, page);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            rvUnionPeer.setPullLoadMoreCompleted();
                        }

                    }
                }, 1000);

            }
        });
    }

    @Override
    public void onStringReceived(String result) {
        // Example: page 1, load-more sets page to 2, then a text reply such as an error returns it
        // to 1, so page 2 is asked for again next time.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        if (rvUnionPeer != null) {
            rvUnionPeer.setPullLoadMoreCompleted();
        }
        com.orhanobut.logger.Logger.d(result);
        ToastUtils.showShort(getContext(), result);
    }

    public void onActionSucceeded(String result) {
        ToastUtils.showShort(getContext(), result);
        // After a join, page 1 of the same type is reloaded.
        peerPresenter.loadPeerDetail(unionType, 1);
    }

    /**
     * Replaces the shown list with a fresh page 1, resetting page and loadingMore first so that a
     * later load-more starts from page 2.
     */
    public void onRefreshed(UnionPage unionInfo) {
        if (rvUnionPeer == null) {
            return;
        }
        page = 1;
        loadingMore = false;
        rvUnionPeer.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d("刷新后同类行业unionInfo : " + unionInfo.getTotalCount());
        // Only totalCount decides emptiness here, so a count of 0 hides the list even if entries
        // came back.
        if (unionInfo.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvUnionPeer.setVisibility(View.GONE);
        } else {
            totalCount = unionInfo.getTotalCount();
            totalPage = unionInfo.getTotalPage();
            // The old list is emptied before items moves to the new one; then showList builds a
            // fresh adapter.
            if (items != null && items.size() > 0) {
                items.clear();
            }
            items =unionInfo.getList();
            showList(items);
        }
    }

    /**
     * 下拉刷新
     */
    @Override public void onRefresh() {

        // SwipeRefreshLayout callback: after 1000 ms it asks for page 1 of the same type and stops
        // the spinner in the same task.
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                peerPresenter.loadPeerDetail(unionType, 1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every task still posted on handler, so no delayed load runs against views that
        // are gone.
        handler.removeCallbacksAndMessages(null);
    }
}
