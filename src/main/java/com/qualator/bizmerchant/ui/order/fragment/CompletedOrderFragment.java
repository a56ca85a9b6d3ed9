/*
 * Shows the merchant's completed orders in a paged list that loads when the fragment becomes
 * visible, appends later pages on pull-up, and reloads from page 1 on swipe, on pull-down or after
 * a delete. Dagger injects CompletedOrderPresenter in onCreate. onObjectReceived appends or first
 * shows a page, onRefreshData replaces the list from page 1, onStringReceived undoes a failed page
 * step and shows the message, and onDeleteSuccess asks for page 1 again. These callbacks share
 * pageIndex, totalPages, loadingMore and the orders list. Requests are posted one second later on
 * the base class handler, which is emptied in onDestroy.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.qualator.bizmerchant.ui.order.component.DaggerCompletedOrderComponent;
import com.qualator.bizmerchant.ui.order.di.module.CompletedOrderModule;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.presenter.CompletedOrderPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class CompletedOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected in onCreate, so it is set before onViewCreated calls lazyLoad.
     */
    @Inject
    CompletedOrderPresenter orderPresenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    private OrderListAdapter adapter;
    /**
     * Page numbers start at 1. This holds the last page requested that did not fail and goes back
     * to 1 when the list is cleared or reloaded.
     */
    private int pageIndex = 1;
    private List<OrderItem> orders;
    private int totalPages;
    private int totalCount;
    private boolean loadEnabled = true;
    /**
     * Set once in onViewCreated; until then lazyLoad does nothing, so a visibility change before
     * the views are bound cannot start a request.
     */
    private boolean viewCreated;
    /**
     * True only while a next-page request started by onLoadMore is pending; onStringReceived uses
     * it to undo that page step, for example pageIndex 2 goes back to 1 when page 2 fails.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerCompletedOrderComponent.builder()
                .completedOrderModule(new CompletedOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.dapter_line)));
        // viewCreated must be set before lazyLoad runs, or the first load is skipped when the
        // fragment is already visible.
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        // A load starts only when the fragment is visible, loading is enabled and the views exist.
        if (!isVisibleToUser || !loadEnabled || !viewCreated) {
            return;
        }
        orderPresenter.loadCompletedOrders(pageIndex);

    }

    @Override
    protected void onFragmentInvisible() {
        // The reset happens only when the list has items; pageIndex returns to 1 and loadingMore
        // is cleared, so the next visible load starts over at the first page instead of appending.
        if (orders != null && orders.size() > 0) {
            orders.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            loadingMore = false;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // Cleared before anything else so a later failure does not roll pageIndex back for a
        // request that already succeeded.
        loadingMore = false;
        // The bound views are null after unbind, so a response that arrives then is dropped.
        if (this.recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
            Order order = (Order) object;
            com.orhanobut.logger.Logger.d("order : " + order);
            // A null response or an empty page, even a later one, hides the list and shows the
            // empty view rlView.
            if (order == null || order.getList().size() <= 0) {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                totalPages = order.getTotalPage();
                totalCount = order.getTotalCount();
                com.orhanobut.logger.Logger.d("刷新前已完成订单order : " + totalCount);
                // With orders already shown, the page is appended and the existing adapter
                // notified; otherwise the response list becomes orders and showOrders builds a new
                // adapter.
                if (orders != null && orders.size() > 0) {
                    orders.addAll(order.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    orders = order.getList();
                    showOrders(orders);
                }
            }
        }
    }

    /**
     * Builds a new adapter over the given list each time and rebinds the load-more and item-click
     * listeners; setupItemClick reads the adapter field, so it must run after the field is
     * assigned.
     */
    private void showOrders(final List<OrderItem> orders) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new OrderListAdapter(getContext(), orders);

        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);

        setupLoadMore();
        setupItemClick();
    }

    //上拉加载
    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // After a one second delay, the pull-down inside the list asks for page 1 again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        orderPresenter.refreshCompletedOrders(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for the next page only while one remains: with totalPages 3 and
                        // pageIndex 2, page 3 is loaded; with pageIndex 3, a toast is shown and
                        // the load-more spinner is stopped.
                        if (totalPages > pageIndex) {
                            pageIndex++;
                            loadingMore = true;
                            orderPresenter.loadCompletedOrders(pageIndex);
                        } else {
                            ToastUtils.showShort(getContext(), "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);

            }
        });
    }

    @Override
    public void onStringReceived(String data) {
        // Undoes the page step of a failed load-more so the same page is asked for again next
        // time.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showLong(getContext(), data);
    }

    public void onDeleteSuccess() {
        ToastUtils.showLong(getContext(), "删除成功");

        // Reloads from page 1 after a delete instead of editing the local list.
        orderPresenter.refreshCompletedOrders(1);
    }

    //列表item点击
    private void setupItemClick() {
        adapter.setCancelOnItemClickListener(new OrderListAdapter.CancelClickListener() {
            @Override
            public void onCancelClick(String orderNo, String orderId, int status) {
                // Only the order number and the status go on to the delete dialog.
                confirmDelete(orderNo, status);
            }
        });
    }

    //删除订单
    private void confirmDelete(final String orderId, final int status) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("删除订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirm button sends the order number and status to updateStatus.
                        orderPresenter.updateStatus(orderId, status);
                        builder.create().dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.create().dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Replaces the whole list with a fresh page 1. Paging state resets first, then a totalCount of
     * 0 shows the empty view; otherwise the totals are taken and a new adapter is built. The empty
     * check here uses totalCount, while onObjectReceived uses the page's list size.
     */
    public void onRefreshData(Order order) {
        if (recyclerView == null) {
            return;
        }
        pageIndex = 1;
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d("刷新后已完成订单order : " + order.getTotalCount());
        if (order.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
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
        // The swipe spinner is stopped as soon as the page 1 request is sent, not when its data
        // arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                orderPresenter.refreshCompletedOrders(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any delayed request still queued on handler, so none runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        // This layout must hold the refresh, rlView and recyclerView ids, because the generated
        // binding fails on any missing view.
        return R.layout.fragment_completed_orders;
    }
}
