/*
 * Lists coupons requested with the type value 2 in a pull-to-refresh, load-more list, and shows
 * the rlView placeholder when nothing is listed; no row clicks are wired here. onViewCreated loads
 * page 1. onObjectReceived appends a page or builds the first adapter, and onRefreshSuccess
 * replaces the whole list with a new adapter. The load-more callback and those receivers share
 * page, requestedPage and totalPage. Requests go through the inherited handler, whose pending
 * posts are dropped in onDestroy rather than in onDestroyView.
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
import com.qualator.bizmerchant.ui.coupon.di.DaggerUnUseComponent;
import com.qualator.bizmerchant.ui.coupon.di2.UnUseModule;
import com.qualator.bizmerchant.ui.coupon.model.Coupon;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;
import com.qualator.bizmerchant.ui.coupon.presenter.UnUsePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class UnUseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final Integer couponType = 2;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Page last received. After onViewCreated, only onObjectReceived and onRefreshSuccess change
     * it.
     */
    private int page = 1;
    /**
     * Page number of the latest load request, which onObjectReceived copies into page; every
     * loadCoupons call sets it first.
     */
    private int requestedPage = 1;
    @Inject
    UnUsePresenter presenter2;
    private MyCouponAdapter adapter;
    private List<Coupon> coupons;
    private int totalPage;
    private int totalCount;
    /**
     * True between onViewCreated and onDestroyView; loadIfVisible checks it.
     */
    private boolean viewCreated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUnUseComponent.builder().unUseModule(new UnUseModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unuse;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Set before the first load, which starts paging at page 1.
        viewCreated = true;
        page = 1;
        requestedPage = 1;
        presenter2.loadCoupons(couponType, page);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    /**
     * Refreshes only when the tab is visible and its views are bound; otherwise onViewCreated does
     * the first load.
     */
    public void loadIfVisible() {
        if (this.getUserVisibleHint() && viewCreated)
            loadData();
    }

    private void loadData() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                presenter2.refreshCoupons(couponType, 1);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // Hiding the tab empties the shown list, so the next page received builds a new
            // adapter.
            if (coupons != null && coupons.size() > 0) {
                coupons.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
            CouponPage couponInfo = (CouponPage) object;
            // Apart from the resets to 1, the page counter advances only here, once a requested
            // page has arrived.
            page = requestedPage;
            Logger.d("couponInfo : " + couponInfo);
            totalPage = couponInfo.getTotalPage();
            totalCount = couponInfo.getTotalCount();
            Logger.d("totalPage : " + totalPage);
            Logger.d("totalCount : " + totalCount);
            // A non-empty page is appended when rows are shown, or otherwise becomes the list of a
            // new adapter; an empty page shows rlView.
            if (couponInfo != null && couponInfo.getList().size() > 0) {
                Logger.d("刷新前待使用 : " + couponInfo.getTotalCount());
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
     * Builds a fresh adapter and wires only the load-more callbacks; both receivers call it when
     * they replace the list.
     */
    private void setupAdapter(List<Coupon> datas) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLinearLayout();
        adapter = new MyCouponAdapter(getContext(), datas);
        recyclerView.setAdapter(adapter);
        setupLoadMore();
    }

    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter2.refreshCoupons(couponType, 1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 4 and page 3, this requests page 4; at page 4 a
                        // toast is shown and the indicator is stopped here.
                        if (totalPage > page) {
                            requestedPage = page + 1;
                            presenter2.loadCoupons(couponType, requestedPage);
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
        // The toast shows either way; the indicator is stopped only while the views are bound.
        ToastUtils.showShort(getContext(), result);
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
    }

    public void onRefreshSuccess(CouponPage couponPage) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        if (couponPage != null) {
            Logger.d("刷新后待使用 : " + couponPage.getTotalCount());
            // A zero total shows the placeholder and leaves the old rows and counters unchanged.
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
        // Swipe refresh asks for page 1 after one second and stops the spinner at once, without
        // waiting for the reply.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter2.refreshCoupons(couponType, 1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the flag is cleared here; pending handler posts remain until onDestroy.
        viewCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending post, including the delayed refresh and load-more runnables.
        handler.removeCallbacksAndMessages(null);
    }
}
