/*
 * Shows a paged list of merchant unions for one business type and a category picked through
 * EventBus, loading each page through an injected RebatePresenter. Results come back through three
 * handlers: onObjectReceived appends a page or builds the list, onRefreshData replaces the list
 * with a fresh first page, and onStringReceived shows a message. The load-more callback shares
 * pageIndex, totalPage and loadingMore with these handlers. A load-more raises pageIndex before
 * its request, and a failed one lowers it again. Nothing loads until the view exists and the page
 * is visible, and hiding the page empties the list and resets it to page 1.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.HallAdapter;
import com.qualator.bizmerchant.ui.union.component.RebateComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.RebateFragmentModule;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.presenter.RebatePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RebateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * Set by the component built in onCreate; no view callback may use it before that injection
     * has run.
     */
    @Inject
    RebatePresenter rebatePresenter;

    private HallAdapter hallAdapter;
    /**
     * Both totals come from the latest response. totalPage limits load-more, and a zero totalCount
     * shows the empty view instead of the list.
     */
    private int totalCount;
    private int totalPage;
    /**
     * The page last requested, counting from 1. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Never changed in this class; every request passes it as it is.
     */
    private int bizType = 3;
    /**
     * Set by onEvent from the category label. It starts at 0 and keeps its last value when a label
     * matches none of the known ones.
     */
    private int categoryIndex;
    /**
     * Only read in lazyLoad; nothing in this class sets it to false.
     */
    private boolean loadEnabled = true;

    /**
     * The items now on screen. It is null until the first non-empty response, and later pages are
     * appended to it.
     */
    private List<MerchantUnion> rebateList;
    /**
     * True from onViewCreated until onDestroyView, so lazyLoad never sends a request whose result
     * would reach unbound widgets.
     */
    private boolean viewCreated;
    /**
     * True only while a load-more request is pending, so a failure knows it must undo the page
     * increment.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, before onViewCreated calls lazyLoad and the presenter.
        RebateComponentImpl.newBuilder()
                .rebateFragmentModule(new RebateFragmentModule(this))
                .build()
                .inject(this);
        // Registered for the whole fragment lifetime and unregistered in onDestroy. Category
        // events keep arriving while the view is destroyed and recreated.
        EventBus.getDefault().register(this);
        // Runs the delayed loads. onDestroyView clears its pending callbacks.
        handler = new Handler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rebate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Called before the refresh listener is set. It returns at once unless the page is also
        // visible, in which case the first request goes out now.
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        // All three conditions must hold. Without the view, results would hit unbound widgets, and
        // without visibility, hidden pages would fetch data.
        if (!isVisibleToUser || !loadEnabled || !viewCreated) return;
        // Uses the current pageIndex, which is 1 after onFragmentInvisible has reset it.
        rebatePresenter.loadRebate(bizType, categoryIndex, pageIndex);
    }

    @Override
    protected void onFragmentInvisible() {
        // Only a non-empty list is cleared. Resetting to page 1 makes the next visible load start
        // from the top instead of appending to old pages.
        if (rebateList != null && rebateList.size() > 0) {
            rebateList.clear();
            hallAdapter.notifyDataSetChanged();
            pageIndex = 1;
            loadingMore = false;
        }
    }


    @Override
    public void onStringReceived(String info) {
        // Example: a load-more moved pageIndex from 2 to 3 and its request failed. pageIndex goes
        // back to 2, so the next pull asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            --pageIndex;
        }
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showShort(getContext(), info);
    }

    @Override
    public void onObjectReceived(Object o) {
        // Any response ends a pending load-more and stops the spinner.
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        UnionListResponse info = (UnionListResponse) o;
        Logger.d("info : " + info);
        totalCount = info.getTotalCount();
        totalPage = info.getTotalPage();
        if (totalCount > 0) {
            // If items are already shown, the page is appended. If none are shown, the response's
            // list becomes the list and a new adapter is built.
            if (rebateList != null && rebateList.size() > 0) {
                rebateList.addAll(info.getList());
                hallAdapter.notifyDataSetChanged();
            } else {
                rebateList = info.getList();
                setupList(info.getList());
            }
        } else {
            // A total of zero shows the empty view and hides the list.
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("deprecation")
    private void setupList(List<MerchantUnion> list) {
        try {
            rlView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLinearLayout();
            hallAdapter = new HallAdapter(getContext(), list);
            recyclerView.setAdapter(hallAdapter);
            recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

                @Override
                public void onRefresh() {
                    // After 500 ms, asks for the page 1 summary rather than the next page.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rebatePresenter.loadRebateSummary(bizType, categoryIndex, 1);
                        }
                    }, 500);
                }

                @Override
                public void onLoadMore() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example: with totalPage 3 and pageIndex 2, it requests page 3. With
                            // pageIndex 3 it shows a toast and stops the spinner instead.
                            if (totalPage > pageIndex) {
                                ++pageIndex;
                                loadingMore = true;
                                rebatePresenter.loadRebate(bizType, categoryIndex, pageIndex);
                            } else {
                                ToastUtils.showShort(getContext(), "没有更多的数据");
                                recyclerView.setPullLoadMoreCompleted();
                            }
                        }
                    }, 500);
                }
            });

            hallAdapter.setApplyOnItemClickListener(new HallAdapter.OnApplyListener() {

                @Override
                public void onApply(String id) {
                    // Sends a join request for the clicked item's id.
                    rebatePresenter.requestJoinUnion(id);
                }
            });
        } catch (IndexOutOfBoundsException e) {
        }
    }


    /**
     * EventBus delivers any String posted to the default bus here, on the main thread. Each of the
     * seven labels maps to an index from 0 to 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        Logger.d("onEvent : " + msg);
        // Maps the selected category label to its index
        if ("全部".equals(msg)) {
            categoryIndex = 0;
        } else if ("酒店".equals(msg)) {
            categoryIndex = 1;
        } else if ("餐饮".equals(msg)) {
            categoryIndex = 2;
        } else if ("娱乐".equals(msg)) {
            categoryIndex = 3;
        } else if ("景区".equals(msg)) {
            categoryIndex = 4;
        } else if ("特产".equals(msg)) {
            categoryIndex = 5;
        } else if ("旅行社".equals(msg)) {
            categoryIndex = 6;
        }

        // A page whose view is gone only keeps the type; it loads it when shown again.
        if (recyclerView != null) rebatePresenter.loadRebateSummary(bizType, categoryIndex, 1);
    }

    /**
     * Replaces the list with a fresh first page. It resets paging, stores the new totals and
     * rebuilds the adapter through setupList instead of appending.
     */
    public void onRefreshData(UnionListResponse rebate) {
        // After this reset, the next load-more asks for page 2.
        pageIndex = 1;
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        totalCount = rebate.getTotalCount();
        totalPage = rebate.getTotalPage();

        Logger.d("刷新后： totalCount ：" + totalCount);

        // A total of zero shows the empty view. The old rebateList is left as it is.
        if (rebate.getTotalCount() > 0) {
            rebateList = rebate.getList();
            setupList(rebate.getList());
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus holds no reference after the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops right after the request goes out; it does not wait for the
        // result.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rebatePresenter.loadRebateSummary(bizType, categoryIndex, 1);
                refresh.setRefreshing(false);
            }
        }, 500);
    }

    /**
     * Shows the given result, then reloads the page 1 summary for the current category.
     */
    public void showToastAndReload(String result) {
        ToastUtils.showShort(getContext(), result);
        rebatePresenter.loadRebateSummary(bizType, categoryIndex, 1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending delayed load, so none runs against views that are being unbound.
        handler.removeCallbacksAndMessages(null);
        // Shown again, the page loads once its new view exists.
        viewCreated = false;
    }
}
