/*
 * Shows a paged list of union items with reject, agree and detail actions, loading through an
 * injected ReceiveApplyPresenter. The first page is requested through loadApplyInfo as soon as the
 * view exists. Becoming visible, pulling, swiping or finishing an action requests page 1 again
 * through loadApplyDetail, usually after a one-second delay. onObjectReceived appends a page or
 * builds the list, onRefreshData replaces it, and onStringReceived shows a message and undoes a
 * failed load-more. The load-more callback shares pageIndex, totalPage and loadingMore with these
 * handlers.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.content.Intent;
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
import com.qualator.bizmerchant.ui.union.activity.UnionDetailActivity;
import com.qualator.bizmerchant.ui.union.adapter.CreateUnionAdapter;
import com.qualator.bizmerchant.ui.union.component.ReceiveApplyComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.ReceiveApplyFragmentModule;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.presenter.ReceiveApplyPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class ReceiveApplyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.rv_receive_apply)
    PullLoadMoreRecyclerView rvReceive;
    /**
     * Set by the component built in onCreate, before onViewCreated sends the first request.
     */
    @Inject
    ReceiveApplyPresenter receivePresenter;

    private CreateUnionAdapter createUnionAdapter;
    /**
     * The list object given to the current adapter. Appends go into it and are followed by
     * notifyDataSetChanged.
     */
    private List<UnionItem> receiveList;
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
    /**
     * Lets loadIfVisible skip its delayed reload until the view has been created.
     */
    private boolean viewCreated = false;
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receive_apply;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReceiveApplyComponentImpl.newBuilder()
                .receiveApplyFragmentModule(new ReceiveApplyFragmentModule(ReceiveApplyFragment.this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        rvReceive.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Loads page 1 at once, whatever the visibility hint.
        pageIndex = 1;
        // Emptying the old list stops the next first page from being appended to stale items in
        // onObjectReceived.
        if (receiveList != null) {
            receiveList.clear();
        }
        receivePresenter.loadApplyInfo(pageIndex);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    /**
     * Schedules a page 1 reload only when the fragment is visible and its view has been created.
     * Otherwise it does nothing.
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
                receivePresenter.loadApplyDetail(1);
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
            if(receiveList != null && receiveList.size() > 0){
                receiveList.clear();
                createUnionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onObjectReceived(Object o) {
        // Any response ends a pending load-more.
        loadingMore = false;
        // A result that arrives after the view is gone is dropped.
        if (rvReceive != null) {
            rvReceive.setPullLoadMoreCompleted();
            UnionPage unionPage = (UnionPage) o;
            if (unionPage != null && unionPage.getList().size() > 0) {
                // If items are already shown, the page is appended. Otherwise this page becomes
                // the list, the totals are taken from it and a new adapter is built.
                if (receiveList != null && receiveList.size() > 0) {
                    receiveList.addAll(unionPage.getList());
                    createUnionAdapter.notifyDataSetChanged();
                } else {
                    totalPage = unionPage.getTotalPage();
                    totalCount = unionPage.getTotalCount();
                    Logger.d("totalPage : " + totalPage);
                    Logger.d("我收到的联盟邀请刷新前： totalCount : " + totalCount);
                    receiveList = unionPage.getList();
                    setupList(receiveList);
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
     * Builds a new CreateUnionAdapter over the given list and sets its three click callbacks and
     * the pull listener. Each call replaces the earlier adapter.
     */
    private void setupList(List<UnionItem> unionInfo) {
        rlView.setVisibility(View.GONE);
        rvReceive.setVisibility(View.VISIBLE);
        rvReceive.setLinearLayout();
        createUnionAdapter = new CreateUnionAdapter(getContext(), unionInfo);
        rvReceive.setAdapter(createUnionAdapter);

        createUnionAdapter.setOnItemClickListener(new CreateUnionAdapter.DissolveClickListener() {

            @Override
            public void onDissolveClick(String id, int position) {
                // Passes the row position along with the id, for the presenter to use.
                receivePresenter.rejectApply(id, position);
            }
        });

        createUnionAdapter.setDetailOnItemClickListener(new CreateUnionAdapter.DetailClickListener() {

            @Override
            public void onDetailClick(String id) {
                // Opens the detail screen and passes the item's id under the key "id".
                Intent intent = new Intent(getContext(), UnionDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        createUnionAdapter.setAddOnItemClickListener(new CreateUnionAdapter.AddClickListener() {
            @Override
            public void onAddClick(String id, int position, String msg) {
                // Passes the id, the row position and the message to the presenter.
                receivePresenter.agreeApply(id, position, msg);
            }
        });
        setupLoadMore();
    }

    /**
     * Installs a new pull listener on each call, replacing the previous one.
     */
    private void setupLoadMore() {
        rvReceive.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pulling down requests page 1 through loadApplyDetail, not the
                        // page-number request used by load-more.
                        receivePresenter.loadApplyDetail(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 2 and pageIndex 2, it shows a long toast and
                        // stops the spinner; with pageIndex 1 it requests page 2.
                        if (totalPage > pageIndex) {
                            ++pageIndex;
                            loadingMore = true;
                            receivePresenter.loadApplyInfo(pageIndex);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            rvReceive.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onStringReceived(String info) {
        // Example: a load-more moved pageIndex from 1 to 2 and its request failed. pageIndex goes
        // back to 1, so the next pull asks for page 2 again.
        if (loadingMore) {
            loadingMore = false;
            --pageIndex;
        }
        // The view may already be gone when the message arrives.
        if (rvReceive != null)
            rvReceive.setPullLoadMoreCompleted();
        Logger.d(info);
        ToastUtils.showShort(getContext(), info);
    }

    /**
     * Shows the result as a long toast, then reloads page 1.
     */
    public void showToastAndReload(String result) {
        ToastUtils.showLong(getContext(), result);
        receivePresenter.loadApplyDetail(1);
    }

    public void onRefreshData(UnionPage eventBus) {
        // A refresh that arrives after the view is gone is ignored.
        if (rvReceive == null) {
            return;
        }
        // After this reset, the next load-more asks for page 2.
        pageIndex = 1;
        loadingMore = false;
        rvReceive.setPullLoadMoreCompleted();
        Logger.d("我收到的联盟邀请刷新后： totalCount : " + eventBus.getTotalCount());
        Logger.d("unionInfo : " + eventBus);

        // A total of zero shows the empty view and hides the list, and the stored totals are left
        // as they were.
        if (eventBus.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvReceive.setVisibility(View.GONE);
        } else {
            totalCount = eventBus.getTotalCount();
            totalPage = eventBus.getTotalPage();
            // Clearing empties the list object the previous adapter was built with, before a new
            // adapter replaces it.
            if (receiveList != null && receiveList.size() > 0) {
                receiveList.clear();
            }
            receiveList = eventBus.getList();
            setupList(receiveList);
        }
    }

    /**
     * Same reload as showToastAndReload, but with a short toast.
     */
    public void showToastAndReloadAfterAgree(String result) {
        ToastUtils.showShort(getContext(), result);
        receivePresenter.loadApplyDetail(1);
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                receivePresenter.loadApplyDetail(1);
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
