/*
 * Shows a paged coupon list with a swipe refresh and a pull-to-load list, asking the injected
 * presenter for data with USED_STATUS. onCreate runs the Dagger component that sets
 * couponPresenter. onViewCreated resets paging and loads page 1. Paged replies come through
 * onObjectReceived and page-1 refreshes through onRefreshSuccess; both update currentPage,
 * totalPage and coupons. Delayed requests are posted on the handler from BaseFragment;
 * onDestroyView only clears viewCreated and leaves queued posts in place.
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
import com.qualator.bizmerchant.ui.coupon.di.DaggerUseComponent;
import com.qualator.bizmerchant.ui.coupon.di2.UseModule;
import com.qualator.bizmerchant.ui.coupon.model.Coupon;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;
import com.qualator.bizmerchant.ui.coupon.presenter.UsePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class UseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Status sent with every load and refresh request made here.
     */
    private static final Integer USED_STATUS = 3;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    private MyCouponAdapter adapter;
    /**
     * True from onViewCreated to onDestroyView; it keeps loadIfVisible from requesting before the
     * views exist.
     */
    private boolean viewCreated;
    /**
     * Page count from the last reply; load-more stops once currentPage reaches it.
     */
    private int totalPage;
    private int totalCount;
    private int currentPage = 1;
    /**
     * Page last asked for by onLoadMore. Any reply to onObjectReceived copies it into currentPage,
     * so 2 becomes 3 after page 3 is requested and answered.
     */
    private int requestedPage = 1;
    /**
     * The adapter's backing list. It is appended to in place for later pages and stays null until
     * a non-empty page arrives.
     */
    private List<Coupon> coupons;


    @Inject
    UsePresenter couponPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_use;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets couponPresenter; any presenter call before this would fail.
        DaggerUseComponent.builder()
                .useModule(new UseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        viewCreated = true;
        // Resetting paging and clearing the list makes a new view begin at page 1. The first reply
        // then builds a fresh adapter instead of appending.
        currentPage = 1;
        requestedPage = 1;
        coupons = null;
        couponPresenter.loadCoupons(USED_STATUS, currentPage);
        refresh.setOnRefreshListener(this);

        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    public void loadIfVisible() {
        if (getUserVisibleHint() && viewCreated) {
            requestData();
        }
    }

    private void requestData() {
        // Posted to run on a later message rather than inside the visibility callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                couponPresenter.refreshCoupons(USED_STATUS, 1);
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // When hidden, empties the list in place. adapter is non-null here because coupons
            // only gains items on paths that call showCoupons.
            if (coupons != null && coupons.size() > 0) {
                coupons.clear();
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onObjectReceived(Object object) {
        // recyclerView is null after the bindings are cleared, so a late reply is ignored.
        if(recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
            CouponPage couponInfo = (CouponPage) object;
            // Every reply, empty or not, is counted as the page that was requested.
            currentPage = requestedPage;
            Logger.d("couponInfo : " + couponInfo);
            if (couponInfo != null) {
                totalPage = couponInfo.getTotalPage();
                totalCount = couponInfo.getTotalCount();
            }
            Logger.d("totalPage : " + totalPage);
            Logger.d("totalCount : " + totalCount);
            // A non-empty page is appended if a list exists, otherwise it becomes the list through
            // showCoupons. A null or empty page hides the list and shows rlView.
            if (couponInfo != null && couponInfo.getList().size() > 0) {
                Logger.d("刷新前已使用 : " + couponInfo.getTotalCount());
                if (coupons != null && coupons.size() > 0) {
                    coupons.addAll(couponInfo.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    coupons = couponInfo.getList();
                    showCoupons(coupons);
                }
            } else {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the adapter with a new one over couponList and registers the delete and pull
     * listeners again on each call.
     */
    private void showCoupons(List<Coupon> couponList) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLinearLayout();
        adapter = new MyCouponAdapter(getContext(), couponList);
        recyclerView.setAdapter(adapter);
        adapter.setDeleteOnItemClickListener(new MyCouponAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String couponId) {
                // onDeleteSuccess, when called, toasts and refreshes page 1.
                couponPresenter.deleteCoupon(couponId);
            }
        });
        setPullLoadMoreListener();
    }

    private void setPullLoadMoreListener() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //每次下拉刷新,重新从第一页刷新.
                        couponPresenter.refreshCoupons(USED_STATUS, 1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // More pages remain only while totalPage exceeds currentPage. With
                        // totalPage 2 and currentPage 2, it toasts and ends the indicator itself,
                        // since no request goes out.
                        if (totalPage > currentPage) {
                            requestedPage = currentPage + 1;
                            couponPresenter.loadCoupons(USED_STATUS, requestedPage);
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
    public void onStringReceived(String message) {
        ToastUtils.showShort(getContext(), message);
        // Also ends the load-more indicator, so a message reply leaves nothing spinning.
        if (recyclerView != null) recyclerView.setPullLoadMoreCompleted();
    }

    /**
     * Result of a page-1 refresh. A total count of 0 shows the empty view; otherwise this page
     * replaces the list.
     */
    public void onRefreshSuccess(CouponPage couponInfo) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        if (couponInfo != null) {
            if (couponInfo.getTotalCount() == 0) {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                totalCount = couponInfo.getTotalCount();
                totalPage = couponInfo.getTotalPage();
                currentPage = 1;
                coupons = couponInfo.getList();
                showCoupons(coupons);
            }
        }
    }

    @Override
    public void onRefresh() {
        // After one second, requests page 1 and hides the swipe spinner at once, without waiting
        // for the reply.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                couponPresenter.refreshCoupons(USED_STATUS, 1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }


    /**
     * Shows the message, then reloads from page 1.
     */
    public void onDeleteSuccess(String message) {
        ToastUtils.showShort(getContext(), message);
        couponPresenter.refreshCoupons(USED_STATUS, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Blocks loadIfVisible until the view is recreated.
        viewCreated = false;
    }
}
