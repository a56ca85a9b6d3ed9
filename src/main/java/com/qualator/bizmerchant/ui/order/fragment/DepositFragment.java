/*
 * Shows deposit orders in the same paged list layout as the completed orders, with no item clicks
 * and no delete. DepositPresenter is injected in onCreate. refresh(pageIndex, pageSize) loads the
 * first visible page and each next page, while the swipe and the in-list pull-down call
 * loadMore(1, pageSize). onObjectReceived appends or first shows a page, onRefreshData replaces
 * the list, and onStringReceived undoes a failed page step; all of them share pageIndex,
 * totalPages, loadingMore and orders. Delayed requests run on the base class handler, which is
 * emptied in onDestroyView.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.order.adapter.OrderListAdapter;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.travel.component.DepositComponentImpl;
import com.qualator.bizmerchant.ui.travel.di.DepositFragmentModule;
import com.qualator.bizmerchant.ui.travel.presenter.DepositPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * Same paging flow as the completed-orders list; the presenter asks for the orders whose deposit
 * is paid, whatever page size it is handed.
 */
public class DepositFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    DepositPresenter depositPresenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.rv_order_manage)
    PullLoadMoreRecyclerView rvOrderManage;

    private OrderListAdapter adapter;
    private int pageIndex = 1;
    private List<OrderItem> orders;
    private int totalPages;
    /**
     * Sent unchanged with every request; the page count that stops paging comes from the response,
     * not from this value.
     */
    private int pageSize = 8;
    private int totalCount;
    private boolean loadEnabled = true;
    private boolean viewCreated;
    /**
     * Marks a pending next-page request, so onStringReceived can take pageIndex back by one if
     * that request fails.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DepositComponentImpl
                .builder()
                .depositFragmentModule(new DepositFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvOrderManage.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.dapter_line)));
        // Set before lazyLoad so the first load is not skipped.
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || !loadEnabled || !viewCreated) {
            return;
        }
        // The first visible load uses refresh with the current pageIndex, which is 1 after a
        // reset.
        depositPresenter.refresh(pageIndex, pageSize);
    }

    @Override
    protected void onFragmentInvisible() {
        // Only a non-empty list is cleared and its paging reset, so the next visible load restarts
        // at page 1.
        if (orders != null && orders.size() > 0) {
            orders.clear();
            pageIndex = 1;
            loadingMore = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        loadingMore = false;
        // Views are null once unbound, so a late response is ignored; loadingMore has already been
        // cleared above.
        if (rvOrderManage == null) {
            return;
        }
        rvOrderManage.setPullLoadMoreCompleted();
        Order order = (Order) object;
        com.orhanobut.logger.Logger.d("order : " + order);
        // A non-empty page is appended to the shown orders or becomes the first list; a null or
        // empty response, even for a later page, switches to the empty view.
        if (order != null && order.getList().size() > 0) {
            totalPages = order.getTotalPage();
            totalCount = order.getTotalCount();
            com.orhanobut.logger.Logger.d("刷新前全部订单order : " + totalCount);
            if (orders != null && orders.size() > 0) {
                orders.addAll(order.getList());
                com.orhanobut.logger.Logger.d("orderList : " + orders);
                com.orhanobut.logger.Logger.d("orderList : " + orders.size());
                adapter.notifyDataSetChanged();
            } else {
                orders = order.getList();
                com.orhanobut.logger.Logger.d("orderList : " + orders);
                com.orhanobut.logger.Logger.d("orderList : " + orders.size());
                showOrders(orders);
            }
        } else {
            rlView.setVisibility(View.VISIBLE);
            rvOrderManage.setVisibility(View.GONE);
        }
    }

    private void showOrders(final List<OrderItem> orders) {
        rlView.setVisibility(View.GONE);
        rvOrderManage.setVisibility(View.VISIBLE);
        adapter = new OrderListAdapter(getContext(), orders);

        rvOrderManage.setLinearLayout();
        // setHasStableIds must come before setAdapter, because RecyclerView.Adapter rejects the
        // change once observers are registered.
        adapter.setHasStableIds(true);
        rvOrderManage.setAdapter(adapter);

        // Unlike the completed list, no item click listener is attached.
        setupLoadMore();
    }

    //上拉加载
    private void setupLoadMore() {
        rvOrderManage.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After a one second delay, the pull-down inside the list asks for page 1
                        // through loadMore.
                        depositPresenter.loadMore(1,pageSize);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example with pageSize 8: totalPages 2 and pageIndex 1 load page 2; at
                        // pageIndex 2 a toast is shown and the spinner is stopped.
                        if (totalPages > pageIndex) {
                            pageIndex++;
                            loadingMore = true;
                            depositPresenter.refresh(pageIndex, pageSize);
                        } else {
                            ToastUtils.showShort(getContext(), "没有更多的数据");
                            rvOrderManage.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
                // These logs run at once, before the delayed step, so they show pageIndex before
                // any increment.
                com.orhanobut.logger.Logger.d("page : " + pageIndex);
                com.orhanobut.logger.Logger.d("totalPage : " + totalPages);
            }
        });
    }

    @Override
    public void onStringReceived(String data) {
        // Undoes the increment from a failed load-more so the same page is asked for next time.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        if (rvOrderManage != null) {
            rvOrderManage.setPullLoadMoreCompleted();
        }
        ToastUtils.showShort(getContext(), data);
    }

    /**
     * Resets paging to page 1 first. A totalCount of 0 shows the empty view; otherwise the totals
     * are taken and a new adapter is built over the response list.
     */
    public void onRefreshData(Order order) {
        if (rvOrderManage == null) {
            return;
        }
        pageIndex = 1;
        loadingMore = false;
        rvOrderManage.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d("order : " + order);
        com.orhanobut.logger.Logger.d("刷新后全部订单order : " + order.getTotalCount());
        if (order.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvOrderManage.setVisibility(View.GONE);
        } else {
            totalCount = order.getTotalCount();
            totalPages = order.getTotalPage();
            if (orders != null && orders.size() > 0) {
                orders.clear();
            }
            orders = order.getList();
            showOrders(orders);
        }
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                depositPresenter.loadMore(1, pageSize);
                // The swipe spinner stops as soon as the request is sent, not when the data
                // arrives.
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeCallbacksAndMessages(null) drops every delayed request on handler, so none of them
        // touches views after the views are destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold refresh, rlView and rv_order_manage, because the binding requires
        // each of them.
        return R.layout.fragment_deposit;
    }
}
