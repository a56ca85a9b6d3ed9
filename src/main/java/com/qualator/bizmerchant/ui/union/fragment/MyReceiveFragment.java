/*
 * Shows a paged list of MerchantUnion entries fetched through the injected MyReceivePresenter,
 * with swipe refresh, pull-to-refresh and load-more on the list, and item actions passed on to the
 * presenter. The first page is requested in onViewCreated. Results arrive through onObjectReceived
 * or refreshList, and errors through onStringReceived. pageNumber, totalPage and loadingMore are
 * shared between the load-more runnable and these callbacks: load-more raises pageNumber and sets
 * loadingMore before its request, a result clears the flag, and an error clears it and lowers
 * pageNumber again. Delayed work runs on the base class handler and is dropped in onDestroyView.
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
import com.qualator.bizmerchant.ui.union.adapter.MyReceiveAdapter;
import com.qualator.bizmerchant.ui.union.component.MyReceiveComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.MyReceiveFragmentModule;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.presenter.MyReceivePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class MyReceiveFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * pageNumber is 1-based. It is the last page requested, lowered again if that page fails, and
     * is reset to 1 only in refreshList.
     * totalPage comes from the latest response and caps load-more.
     */
    private int totalCount;
    private int totalPage;
    private int pageNumber = 1;
    /**
     * True only while a load-more request is in flight, so onStringReceived can tell a failed next
     * page from any other error and undo its pageNumber increment.
     */
    private boolean loadingMore;

    @Inject
    MyReceivePresenter receivePresenter;
    private MyReceiveAdapter adapter;
    /**
     * Same list instance the adapter was built with, so adding to it and calling
     * notifyDataSetChanged shows new rows without rebuilding the adapter.
     */
    private List<MerchantUnion> items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so receivePresenter is already set when onViewCreated uses
        // it.
        MyReceiveComponentImpl.newBuilder()
                .initialize(new MyReceiveFragmentModule(this))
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

        // Requests the page in pageNumber, which is 1 when the fragment is first created.
        receivePresenter.refreshReceived(pageNumber);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

    }

    @Override
    public void onStringReceived(String message) {
        // Example: with totalPage 3 and pageNumber 1, load-more raises pageNumber to 2; if that
        // request fails it drops back to 1, so the next pull asks for page 2 again.
        if (loadingMore) {
            loadingMore = false;
            pageNumber--;
        }
        // Ends the list's loading indicator on every error so the pull gesture works again.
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

        // A positive totalCount with a non-empty list is taken as the next page and appended; with
        // no rows yet the list is adopted and a new adapter is built; zero or a negative count
        // shows rlView in place of the list.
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
     * Rebuilds the adapter and registers the pull and item listeners again each time it runs, so
     * it is called only when the rows are replaced, not when a page is appended.
     */
    private void setupList(List<MerchantUnion> unionList) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setLinearLayout();

        adapter = new MyReceiveAdapter(getContext(), unionList);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() { // 下拉刷新
                // Requests page 1 after one second; pageNumber itself is reset only when
                // refreshList runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        receivePresenter.loadReceived(1);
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
                                receivePresenter.refreshReceived(pageNumber);
                            } else {
                                ToastUtils.showShort(getContext(), "没有更多的数据");
                                recyclerView.setPullLoadMoreCompleted();
                            }
                        }
                    }, 1000);
            }
        });

        adapter.setOnItemClickListener(new MyReceiveAdapter.OnActionListener() {
            @Override
            public void onUnionAction(String id, int flag) {
                receivePresenter.updateInviteStatus(id, flag);
            }
        });
    }

    /**
     * Replaces the rows with this response and resets paging, so the next load-more asks for page
     * 2; unlike onObjectReceived it never appends.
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
        // The spinner is stopped as soon as the reload call is made, not when its result arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                receivePresenter.loadReceived(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * Shows the message, then reloads page 1 with the same presenter call the refresh gestures
     * use.
     */
    public void showMessageAndReload(String message) {
        ToastUtils.showShort(getContext(), message);
        receivePresenter.loadReceived(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable and message on the handler, so no delayed
        // load touches views after they are destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_receive;
    }
}
