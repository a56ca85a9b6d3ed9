/*
 * Shows a paged list of coupons with a swipe refresh and a pull-to-load list, asking the injected
 * presenter for data with UNCLAIMED_STATUS. onCreate builds the Dagger component that sets
 * couponPresenter and registers on the default EventBus; onDestroy unregisters. onViewCreated
 * resets paging and loads page 1. Paged replies arrive through onObjectReceived and page-1
 * refreshes through onRefreshSuccess, both sharing currentPage, totalPage and coupons. Delayed
 * requests go through the handler from BaseFragment, whose queue onDestroyView clears.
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
import com.qualator.bizmerchant.ui.coupon.di.DaggerUnclaimedComponent;
import com.qualator.bizmerchant.ui.coupon.di2.UnclaimedModule;
import com.qualator.bizmerchant.ui.coupon.model.Coupon;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;
import com.qualator.bizmerchant.ui.coupon.presenter.UnclaimedPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe:未领取的优惠券Fragment
 */
public class UnclaimedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Status passed with every load and refresh request in this fragment.
     */
    private static final Integer UNCLAIMED_STATUS = 1;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    private MyCouponAdapter adapter;
    /**
     * True only between onViewCreated and onDestroyView, so loadIfVisible cannot request data
     * before the views exist.
     */
    private boolean viewCreated = false;
    /**
     * Page count from the latest reply; onLoadMore stops asking once currentPage reaches it.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Page last received through loadCoupons; starts at 1 and only grows when the page that
     * onLoadMore requested arrives.
     */
    private int currentPage = 1;
    /**
     * Page last asked for. onObjectReceived copies it into currentPage on any reply: with
     * currentPage 2, onLoadMore sets it to 3, and the reply makes currentPage 3.
     */
    private int requestedPage = 1;
    /**
     * The list the adapter shows. Later pages are appended to it in place, so notifyDataSetChanged
     * is enough to show them. It stays null until a non-empty page arrives.
     */
    private List<Coupon> coupons;

    @Inject
    UnclaimedPresenter couponPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unclaimed;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects couponPresenter; every presenter call in this class depends on this running
        // first.
        DaggerUnclaimedComponent.builder().unclaimedModule(new UnclaimedModule(this)).build().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Resetting paging and dropping the old list makes a recreated view start at page 1. It
        // also makes onObjectReceived take its first-page branch instead of appending.
        currentPage = 1;
        requestedPage = 1;
        coupons = null;
        couponPresenter.loadCoupons(UNCLAIMED_STATUS, currentPage);
        viewCreated = true;
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    public void loadIfVisible() {
        if (getUserVisibleHint() && viewCreated) {
            requestData();
        }
    }

    private void requestData() {
        // Posted so it runs on a later message; onDestroyView's removeCallbacksAndMessages drops
        // it if the view is torn down first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                couponPresenter.refreshCoupons(UNCLAIMED_STATUS, 1);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // When hidden, empties the shown list in place. adapter is non-null here because every
            // path that gives coupons items also runs showCoupons.
            if (coupons != null && coupons.size() > 0) {
                coupons.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // recyclerView is null once the bindings are cleared, so a reply arriving after that is
        // ignored.
        if(recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
            CouponPage couponInfo = (CouponPage) object;
            // Any reply, even an empty one, is counted as the requested page.
            currentPage = requestedPage;
            Logger.d("couponInfo : " + couponInfo);
            if (couponInfo != null) {
                totalPage = couponInfo.getTotalPage();
                totalCount = couponInfo.getTotalCount();
            }
            Logger.d("totalPage : " + totalPage);
            Logger.d("totalCount : " + totalCount);
            // A non-empty page is appended to the current list, or becomes the list through
            // showCoupons if there is none. A null or empty page shows rlView and hides the list.
            if (couponInfo != null && couponInfo.getList().size() > 0) {
                Logger.d("刷新前待领取 : " + couponInfo.getTotalCount());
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
     * Builds a new adapter around couponList and registers the delete and pull listeners again. It
     * runs for every first page and every refresh.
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
                // onDeleteSuccess, when called, refreshes page 1 so the list reflects the
                // deletion.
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
                        couponPresenter.refreshCoupons(UNCLAIMED_STATUS, 1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // More pages remain only while totalPage exceeds currentPage. With
                        // totalPage 3 and currentPage 3, it toasts and ends the indicator itself,
                        // because no request is sent.
                        if (totalPage > currentPage) {
                            requestedPage = currentPage + 1;
                            couponPresenter.loadCoupons(UNCLAIMED_STATUS, requestedPage);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);

            }
        });
    }
    /**
     * Ends the load-more indicator as well, so a message reply does not leave it spinning.
     */
    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(getContext(), message);
        if (recyclerView != null) recyclerView.setPullLoadMoreCompleted();
    }

    /**
     * Handles a page-1 refresh. A total of 0 shows the empty view; otherwise paging resets to page
     * 1 and this page replaces list and adapter. A null page only stops the indicator.
     */
    public void onRefreshSuccess(CouponPage couponInfo) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        if (couponInfo != null) {
            Logger.d("刷新后待领取 : " + couponInfo.getTotalCount());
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
        // After one second, requests page 1 and hides the swipe spinner straight away, without
        // waiting for the reply.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                couponPresenter.refreshCoupons(UNCLAIMED_STATUS, 1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    public void onDeleteSuccess(String message) {
        ToastUtils.showShort(getContext(), message);
        couponPresenter.refreshCoupons(UNCLAIMED_STATUS, 1);
    }

    /**
     * Any String posted on the default bus triggers a page-1 refresh on the main thread; the text
     * is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        Logger.d("message : " + message);
        couponPresenter.refreshCoupons(UNCLAIMED_STATUS, 1);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the runnables queued on handler so none runs against views that are being torn
        // down.
        handler.removeCallbacksAndMessages(null);
        // Stops loadIfVisible from requesting until the view is created again.
        viewCreated = false;
    }
}
