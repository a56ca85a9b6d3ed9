/*
 * Shows a coupon list in a pull-to-refresh, load-more list, and swaps it for the rlView
 * placeholder when there is nothing to show. Every presenter request carries the type value 4.
 * onViewCreated fetches page 1. onObjectReceived appends a received page or builds the first
 * adapter, while onRefreshSuccess replaces the whole list with a new adapter. The load-more
 * callback and those two receivers share page, requestedPage and totalPage. Delayed and queued
 * requests go through the inherited handler, whose pending posts are dropped in onDestroyView.
 */
package com.qualator.bizmerchant.ui.coupon.fragment;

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
import com.qualator.bizmerchant.ui.coupon.adapter.MyCouponAdapter;
import com.qualator.bizmerchant.ui.coupon.di.DaggerOverdueComponent;
import com.qualator.bizmerchant.ui.coupon.di2.OverdueModule;
import com.qualator.bizmerchant.ui.coupon.model.Coupon;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;
import com.qualator.bizmerchant.ui.coupon.presenter.OverduePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class OverdueFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Page last received through loadOverdueCoupons. It starts at 1, and only a page that the
     * load-more callback requested advances it, once that page arrives.
     */
    private int page = 1;
    /**
     * Page number of the latest load request. onObjectReceived copies it into page, so every
     * loadOverdueCoupons call must set it first. Example: with page 2 and totalPage 3, load-more
     * sets it to 3, and the arriving page then makes page 3.
     */
    private int requestedPage = 1;
    @Inject
    OverduePresenter presenter2;
    private MyCouponAdapter adapter;
    /**
     * Rows currently shown. It is null until the first non-empty page, and it is emptied when the
     * tab is hidden, which sends the next received page down the new-adapter branch.
     */
    private List<Coupon> coupons;
    /**
     * Copied from the latest non-null page; load-more stops once page reaches it.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Type value passed with every presenter request this fragment makes.
     */
    private static final Integer couponType = 4;
    private boolean viewCreated = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, so presenter2 is set before onViewCreated first uses it.
        DaggerOverdueComponent.builder().overdueModule(new OverdueModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_overdue;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Marks the bound views as usable; loadIfVisible checks it and onDestroyView clears it.
        viewCreated = true;
        // First load of this view, from page 1.
        page = 1;
        // requestedPage is reset as well, because onObjectReceived copies it into page when this
        // first page arrives.
        requestedPage = 1;
        presenter2.loadOverdueCoupons(couponType, page);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    /**
     * Refreshes only when the tab is visible and its views exist. A visibility hint that arrives
     * before onViewCreated does nothing, and onViewCreated then loads page 1 itself.
     */
    public void loadIfVisible() {
        if (this.getUserVisibleHint() && viewCreated)
            loadData();
    }

    private void loadData() {
        // Posted to the handler instead of called directly, so the request runs after the current
        // callback has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                presenter2.refreshOverdueCoupons(couponType, 1);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // Hiding the tab empties the shown list, so the next page received rebuilds the
            // adapter instead of appending to old rows.
            if (coupons != null && coupons.size() > 0) {
                coupons.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        if (recyclerView != null) {
            // Ends the load-more indicator for any received result, including an empty or null
            // page.
            recyclerView.setPullLoadMoreCompleted();
                    CouponPage couponInfo = (CouponPage) object;
                    // Apart from the resets to 1, this is the only place where the page counter
                    // advances, and only once a page has arrived.
                    page = requestedPage;
                    Logger.d("couponInfo : " + couponInfo);
                    if (couponInfo != null) {
                        totalPage = couponInfo.getTotalPage();
                        totalCount = couponInfo.getTotalCount();
                    }
                    Logger.d("totalPage : " + totalPage);
                    Logger.d("totalCount : " + totalCount);
                    // A non-empty page is appended when rows are already shown, or otherwise
                    // becomes the list of a new adapter. An empty or null page shows rlView
                    // instead.
                    if (couponInfo != null && couponInfo.getList().size() > 0) {
                        Logger.d("刷新前已过期 : " + couponInfo.getTotalCount());
                        if (coupons != null && coupons.size() > 0) {
                            coupons.addAll(couponInfo.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            coupons = couponInfo.getList();
                            setupAdapter(coupons);
                        }
                    } else {
                        rlView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
        }
    }


    /**
     * Builds a fresh adapter over datas, makes the list visible, and wires the delete click and
     * the load-more callbacks. Both receivers call it whenever they replace the list.
     */
    private void setupAdapter(List<Coupon> datas) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLinearLayout();
        adapter = new MyCouponAdapter(getContext(), datas);
        recyclerView.setAdapter(adapter);

        adapter.setDeleteOnItemClickListener(new MyCouponAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String id) {
                presenter2.deleteOverdueCoupon(id);
            }
        });

        setupLoadMore();
    }

    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                // Pulling down on the list itself refreshes from page 1 after a one-second delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter2.refreshOverdueCoupons(couponType, 1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 3 and page 1, this requests page 2. With page 3
                        // nothing is left, so a toast is shown and the indicator is stopped here,
                        // since no request is made.
                        if (totalPage > page) {
                            requestedPage = page + 1;
                            presenter2.loadOverdueCoupons(couponType, requestedPage);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onStringReceived(String result) {
        // recyclerView is null before binding and after unbind, so the indicator is touched only
        // while the views exist; the toast shows either way.
        if (recyclerView != null) {
           recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showShort(getContext(), result);
    }

    public void onRefreshSuccess(CouponPage couponPage) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        if (couponPage != null) {
            Logger.d("刷新后已过期 : " + couponPage.getTotalCount());
            // A zero total shows the placeholder and leaves the old rows and counters as they
            // were.
            if (couponPage.getTotalCount() == 0) {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                totalCount = couponPage.getTotalCount();
                totalPage = couponPage.getTotalPage();
                // Replacing the list restarts paging, so load-more next asks for page 2.
                page = 1;
                coupons = couponPage.getList();
                setupAdapter(coupons);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Swipe refresh asks for page 1 after one second and stops the spinner straight away,
        // without waiting for the reply.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter2.refreshOverdueCoupons(couponType, 1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    public void onDeleteSuccess(String message) {
        ToastUtils.showShort(getContext(),message);
        // After the message is shown, the list is reloaded from page 1.
        presenter2.refreshOverdueCoupons(couponType,1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending post, including the delayed refresh and load-more runnables, so none
        // of them runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
        viewCreated = false;
    }
}
