/*
 * Shows a paged list of union items, each with an action that asks RelieveUnionPresenter to remove
 * a member by id. The first page, and each later page, is requested through loadUnionInfoObject
 * with a page number. Becoming visible, pulling, swiping or calling reloadData requests page 1
 * through loadUnionInfo. onObjectReceived appends a page or builds the list, onRefreshData
 * replaces it, and onStringReceived shows a message and undoes a failed load-more. The load-more
 * callback shares pageIndex, totalPage and loadingMore with these handlers, and hiding the page
 * empties the list.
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

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.UnionAdapter;
import com.qualator.bizmerchant.ui.union.component.RelieveUnionComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.RelieveUnionFragmentModule;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.presenter.RelieveUnionPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class RelieveUnionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.rv_relieve_union)
    PullLoadMoreRecyclerView rvRelieveUnion;
    /**
     * Set by the component built in onCreate, before onViewCreated sends the first request.
     */
    @Inject
    RelieveUnionPresenter relievePresenter;

    private UnionAdapter unionAdapter;
    /**
     * The list object given to the current adapter. Appends go into it and are followed by
     * notifyDataSetChanged.
     */
    private List<UnionItem> unionList;
    /**
     * The page last requested, counting from 1. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Set only when a list is built or replaced, not when pages are appended.
     */
    private int totalPage;
    private int totalCount;
    private boolean viewCreated = false;
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relieve_union;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelieveUnionComponentImpl.newBuilder()
                .relieveUnionFragmentModule(new RelieveUnionFragmentModule(RelieveUnionFragment.this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        rvRelieveUnion.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Loads page 1 at once, without checking the visibility hint, also for a recreated view.
        pageIndex = 1;
        // Emptying the old list stops the next first page from being appended to stale items in
        // onObjectReceived.
        if (unionList != null) {
            unionList.clear();
        }
        relievePresenter.loadUnionInfoObject(pageIndex);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    /**
     * Schedules a page 1 reload only when the fragment is visible and its view has been created.
     */
    public void loadIfVisible() {
        if (!getUserVisibleHint()) return;
        if (viewCreated) {
            loadDataDelayed();
        }
    }

    private void loadDataDelayed() {
        // If the view goes away first, onDestroyView drops this runnable before it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                relievePresenter.loadUnionInfo(1);
            }
        }, 1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible page reloads. A hidden page empties its list, so the next result builds a
        // fresh list instead of appending.
        if (isVisibleToUser) {
            loadIfVisible();
        }else{
            if(unionList != null && unionList.size() > 0){
                unionList.clear();
                unionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onObjectReceived(Object o) {
        loadingMore = false;
        // A result that arrives after the view is gone is dropped, though loadingMore has already
        // been cleared.
        if (rvRelieveUnion != null) {
            rvRelieveUnion.setPullLoadMoreCompleted();
            UnionPage unionPage = (UnionPage) o;
            if (unionPage != null && unionPage.getList().size() > 0) {
                // If items are already shown, the page is appended. Otherwise this page becomes
                // the list, the totals are taken from it and a new adapter is built.
                if (unionList != null && unionList.size() > 0) {
                    unionList.addAll(unionPage.getList());
                    unionAdapter.notifyDataSetChanged();
                } else {
                    totalPage = unionPage.getTotalPage();
                    totalCount = unionPage.getTotalCount();
                    Logger.d("totalPage : " + totalPage);
                    Logger.d("我加入的联盟刷新前 ： totalCount : " + totalCount);
                    unionList = unionPage.getList();
                    setupList(unionList);
                }
            } else {
                // A missing or empty page shows the empty view and still installs the pull
                // listener, so the user can pull to try again.
                rlView.setVisibility(View.VISIBLE);
                setupLoadMore();
            }
        }
    }

    /**
     * Builds a new UnionAdapter over the given list, then sets the pull listener and the item
     * action. Each call replaces the earlier adapter.
     */
    private void setupList(List<UnionItem> list) {
        rlView.setVisibility(View.GONE);
        rvRelieveUnion.setVisibility(View.VISIBLE);
        rvRelieveUnion.setLinearLayout();
        unionAdapter = new UnionAdapter(getContext(), list);
        rvRelieveUnion.setAdapter(unionAdapter);
        setupLoadMore();
        setupAdapterClick();
    }

    private void setupLoadMore() {
        rvRelieveUnion.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pulling down requests page 1 through loadUnionInfo, not the page-number
                        // request used by load-more.
                        relievePresenter.loadUnionInfo(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 4 and pageIndex 4, it shows a long toast and
                        // stops the spinner; with pageIndex 3 it requests page 4.
                        if (totalPage > pageIndex) {
                            ++pageIndex;
                            loadingMore = true;
                            relievePresenter.loadUnionInfoObject(pageIndex);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            rvRelieveUnion.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }

    private void setupAdapterClick() {
        unionAdapter.setOnItemClickListener(new UnionAdapter.OnApplyClickListener() {

            @Override
            public void onApplyClick(String id, TextView tvApply) {
                // Only the id is used; the presenter's result decides what the list shows next.
                relievePresenter.removeUnionMember(id);
            }
        });
    }

    @Override
    public void onStringReceived(String info) {
        // Example: a load-more moved pageIndex from 3 to 4 and its request failed. pageIndex goes
        // back to 3.
        if (loadingMore) {
            loadingMore = false;
            --pageIndex;
        }
        if (rvRelieveUnion != null) {
            rvRelieveUnion.setPullLoadMoreCompleted();
        }
        Logger.d(info);
        ToastUtils.showShort(getContext(), info);
    }

    /**
     * Reloads page 1 with no delay and no toast.
     */
    public void reloadData() {
        relievePresenter.loadUnionInfo(1);
    }

    public void onRefreshData(UnionPage eventBus) {
        // A refresh that arrives after the view is gone is ignored.
        if (rvRelieveUnion == null) {
            return;
        }
        // After this reset, the next load-more asks for page 2.
        pageIndex = 1;
        loadingMore = false;
        rvRelieveUnion.setPullLoadMoreCompleted();
        Logger.d("我加入的联盟刷新后 ： totalCount : " + eventBus.getTotalCount());
        // A total of zero shows the empty view and hides the list, and the stored totals are left
        // as they were.
        if (eventBus.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvRelieveUnion.setVisibility(View.GONE);
        } else {
            totalCount = eventBus.getTotalCount();
            totalPage = eventBus.getTotalPage();
            // Clearing empties the list object the previous adapter was built with, before a new
            // adapter replaces it.
            if (unionList != null && unionList.size() > 0) {
                unionList.clear();
            }
            unionList = eventBus.getList();
            setupList(unionList);
        }
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                relievePresenter.loadUnionInfo(1);
                // The swipe spinner stops right after the request goes out; it does not wait for
                // the result.
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending delayed load, so none runs against views that are being unbound.
        handler.removeCallbacksAndMessages(null);
    }
}
