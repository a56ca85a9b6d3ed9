/*
 * Shows a paged list of MerchantUnion entries through the injected MySendPresenter, with swipe
 * refresh, pull-to-refresh, load-more, and an item click that deletes the record by id. The first
 * page is requested in onViewCreated. Pages come back through onObjectReceived or refreshList, and
 * errors through onStringReceived. Load-more raises pageNumber and sets loadingMore before asking
 * for the next page; a result clears the flag, and an error clears it and lowers pageNumber again.
 * Runnables are posted one second late on the base class handler and are dropped when the view is
 * destroyed.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.ApplyAdapter;
import com.qualator.bizmerchant.ui.union.component.MySendComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.MySendFragmentModule;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.presenter.MySendPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class MySendFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * pageNumber is 1-based, is lowered again when a load-more page fails, and is reset only in
     * refreshList. totalPage from the last response caps load-more.
     */
    private int totalCount;
    private int totalPage;
    private int pageNumber = 1;
    /**
     * Set only between a load-more request and its result or error, so an error while it is set
     * undoes the page increment.
     */
    private boolean loadingMore;

    @Inject
    MySendPresenter sendPresenter;
    private ApplyAdapter adapter;
    /**
     * Shared with the adapter, so appending here and notifying shows added rows in place.
     */
    private List<MerchantUnion> items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects sendPresenter before any view callback needs it.
        MySendComponentImpl.newBuilder()
                .initialize(new MySendFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL,
                1,
                getResources().getColor(R.color.dapter_line)));

        // Asks for the page in pageNumber, which is 1 on first creation.
        sendPresenter.loadSendRecord(pageNumber);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

    }

    @Override
    public void onStringReceived(String message) {
        // Example: pageNumber 3 after a failed load-more returns to 2, so the next pull retries
        // page 3.
        if (loadingMore) {
            loadingMore = false;
            pageNumber--;
        }
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showShort(getContext(), message);
    }

    @Override
    public void onObjectReceived(Object object) {
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        UnionListResponse response = (UnionListResponse) object;
        Logger.d("info : " + response);

        totalCount = response.getTotalCount();
        totalPage = response.getTotalPage();

        // Positive totalCount plus existing rows means append; positive count with no rows builds
        // a new adapter; zero or less shows rlView and hides the list.
        if (totalCount > 0) {
            if (items != null && items.size() > 0) {
                items.addAll(response.getList());
                adapter.notifyDataSetChanged();
            } else {
                this.items = response.getList();
                setupList(response.getList());
            }
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter and registers the pull and click listeners again, so it runs only when
     * the rows are replaced.
     */
    private void setupList(List<MerchantUnion> unionList) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setLinearLayout();

        adapter = new ApplyAdapter(getContext(), unionList);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() { // 下拉刷新
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for page 1 without resetting pageNumber; only refreshList resets
                        // it.
                        sendPresenter.loadSendDetail(1);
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
                                sendPresenter.loadSendRecord(pageNumber);
                            } else {
                                ToastUtils.showShort(getContext(), "没有更多的数据");
                                recyclerView.setPullLoadMoreCompleted();
                            }
                        }
                    }, 1000);
            }
        });

        adapter.setOnItemClickListener(new ApplyAdapter.ItemClickListener() {
            @Override
            public void onApplyClick(String id) {
                // Deletion goes through the presenter; the list is not changed here.
                sendPresenter.deleteSendRecord(id);
            }
        });
    }

    /**
     * Replaces the rows and resets paging to page 1, so the following load-more asks for page 2.
     */
    public void refreshList(UnionListResponse response) {
        pageNumber = 1;
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();

        totalCount = response.getTotalCount();
        totalPage = response.getTotalPage();
        Logger.d("刷新后： totalCount ：" + totalCount);
        if (response.getTotalCount() > 0) {
            this.items = response.getList();
            setupList(response.getList());
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() { // 下拉刷新
        // Stops the spinner right after the reload call rather than when its result arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendPresenter.loadSendDetail(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * Toasts the message, then reloads page 1 with the same call as the refresh gestures.
     */
    public void showMessageAndReload(String message) {
        ToastUtils.showShort(getContext(), message);
        sendPresenter.loadSendDetail(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token clears every pending runnable, so none runs after the views are gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_send;
    }
}
