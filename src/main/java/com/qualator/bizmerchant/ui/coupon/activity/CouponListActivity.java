/*
 * Shows the merchant's coupons as a paged list with pull-to-refresh. onCreate requests page 1. The
 * presenter replies through onObjectReceived for the first and later pages, through refreshCoupons
 * for a reload from page 1, and through onStringReceived for messages. pageNo, requestedPage,
 * totalPage and the shared coupons list decide whether a reply is appended or builds a new
 * adapter. Delete and use taps in the adapter go to the presenter, and both success callbacks
 * reload page 1.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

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
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.coupon.adapter.CouponListRecyclerAdapter;
import com.qualator.bizmerchant.ui.coupon.di.DaggerCouponListComponent;
import com.qualator.bizmerchant.ui.coupon.di2.CouponListModule;
import com.qualator.bizmerchant.ui.coupon.model.Coupon;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;
import com.qualator.bizmerchant.ui.coupon.presenter.CouponListPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 优惠券列表界面
 */

public class CouponListActivity extends BaseActivity{

    @Inject
    CouponListPresenter presenter;

    /**
     * The page last received, starting at 1. Refresh resets it to 1; load-more asks for the next
     * page only while it is below totalPage, and it is raised once that page arrives.
     */
    private int pageNo = 1;//页数
    /**
     * The page that load-more last asked for. onObjectReceived copies it into pageNo only when
     * data arrives. Example: with pageNo 2 and totalPage 5, load-more sets this to 3, and the
     * reply makes pageNo 3.
     */
    private int requestedPage = 1;

    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * showCoupons creates a new adapter each time it runs; appended pages only notify the existing
     * one.
     */
    private CouponListRecyclerAdapter adapter;
    /**
     * Delays refresh and load-more requests; onDestroy removes its pending callbacks.
     */
    private Handler handler;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    /**
     * showCoupons passes this same list object to the adapter, and later pages are added to it
     * before notifyDataSetChanged.
     */
    private List<Coupon> coupons;

    /**
     * Both come from the latest page response; totalPage limits how far load-more goes.
     */
    private int totalPage;
    private int totalCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        tbTvCenter.setText("我的优惠券");
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("分类");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(MyCouponActivity.class);
            }
        });
        // Injection must come before the first loadCouponList call, because presenter is null
        // until then.
        DaggerCouponListComponent.builder().module(new CouponListModule(this)).build().inject(this);

        presenter.loadCouponList(pageNo);
        // Only the pull callbacks use the handler, and those are registered in showCoupons after
        // data arrives, so creating it after the first request is enough.
        handler = new Handler();
    }

    @Override
    public void onObjectReceived(Object obj) {
        // A reply that arrives after the view binding has been cleared finds recyclerView null and
        // is ignored.
        if (recyclerView != null) {
            // Ends any running pull or load-more indicator, whether or not the page has rows.
            recyclerView.setPullLoadMoreCompleted();
            CouponPage couponPage = (CouponPage) obj;
            pageNo = requestedPage;

            totalPage = couponPage.getTotalPage();
            totalCount = couponPage.getTotalCount();

            Logger.d("couponInfo : " + couponPage);

            Logger.d("totalPage : " + totalPage);
            Logger.d("totalCount : " + totalCount);

            if (couponPage != null && couponPage.getList().size() > 0) {
                Logger.d("刷新前待领取 : " + couponPage.getTotalCount());
                // A non-empty list already on screen means this reply is a further page, so its
                // rows are appended. Otherwise the page becomes the list and a new adapter is
                // built.
                if (coupons != null && coupons.size() > 0) {
                    coupons.addAll(couponPage.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    coupons = couponPage.getList();
                    showCoupons(coupons);
                }
            } else {
                // An empty page shows the empty-state view rlView and hides the list.
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs for the first page and after each refresh. Each call replaces the adapter and registers
     * the pull listener and both item listeners again.
     */
    private void showCoupons(final List<Coupon> coupons) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLinearLayout();
        adapter = new CouponListRecyclerAdapter(this,coupons);
        recyclerView.setAdapter(adapter);
        setupLoadMore();
        adapter.setDeleteOnItemClickListener(new CouponListRecyclerAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String couponId) {
                presenter.deleteCoupon(couponId);
            }
        });

        adapter.setUseOnItemClickListener(new CouponListRecyclerAdapter.OnUseClickListener() {
            @Override
            public void onUseClick(String couponId, int position) {
                presenter.updateCouponStatus(couponId,position);
            }
        });
    }

    //下拉刷新 与上拉加载
    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for page 1 after a one-second delay. refreshCoupons is the
                // method that resets pageNo to 1.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.refreshCouponList(1);
                    }
                }, 1000L);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more only makes a request while pages remain. With pageNo 5 and
                        // totalPage 5 it shows a no-more-data toast and stops the loading
                        // indicator instead.
                        if (totalPage > pageNo) {
                            requestedPage = pageNo + 1;
                            presenter.loadCouponList(requestedPage);
                        } else {
                            ToastUtils.showLong(CouponListActivity.this, "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000L);
            }
        });
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
        // Stops the pull indicators so a failed request does not leave them spinning. This is
        // skipped once the views are unbound.
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
    }

    /**
     * Handles a reload from page 1: it resets pageNo, takes the new totals, and replaces the list
     * and adapter. Unlike onObjectReceived, it decides emptiness by totalCount being 0, not by the
     * list's size.
     */
    public void refreshCoupons(CouponPage couponPage) {
        pageNo = 1;
        recyclerView.setPullLoadMoreCompleted();
        totalCount = couponPage.getTotalCount();
        totalPage = couponPage.getTotalPage();
        Logger.d("刷新后待领取 : " + couponPage.getTotalCount());
        if (couponPage.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            coupons = couponPage.getList();
            showCoupons(couponPage.getList());
        }
    }

    /**
     * After a delete, shows the message and reloads from page 1 through the presenter.
     */
    public void deleteCoupon(String msg) {
        ToastUtils.showShort(this, msg);
        presenter.refreshCouponList(1);
    }

    public void onOperationSuccess() {
        ToastUtils.showShort(this, "操作成功");
        presenter.refreshCouponList(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending delayed requests so none of them runs against the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
