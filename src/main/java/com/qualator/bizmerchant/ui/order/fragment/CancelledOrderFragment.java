/*
 * Lists cancelled orders in a paged list with pull-to-refresh and load-more. It follows the same
 * load, append, refresh and rollback flow as the all-orders page, but calls the cancelled-order
 * presenter methods. Results come in through onObjectReceived, showRefreshedOrders and
 * onStringReceived. These share currentPage, totalPage, orderList and loadingMore with runnables
 * posted 1000 ms later on the inherited handler. Row buttons open the shipping or verification
 * screen, or ask for confirmation before the presenter cancels the order.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.order.activity.SendActivity;
import com.qualator.bizmerchant.ui.order.adapter.OrderListAdapter;
import com.qualator.bizmerchant.ui.order.component.DaggerCancelledOrderComponent;
import com.qualator.bizmerchant.ui.order.di.module.CancelledOrderModule;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.presenter.CancelledOrderPresenter;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class CancelledOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    CancelledOrderPresenter orderPresenter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * 1-based number of the last page requested; it is raised before a load-more request and
     * lowered again by onStringReceived if that request fails.
     */
    private int currentPage = 1;
    private boolean canLoad = true;
    /**
     * Stays false until onViewCreated, so an earlier lazyLoad call requests nothing.
     */
    private boolean viewCreated;
    private OrderListAdapter orderAdapter;
    private int totalPage;
    /**
     * The same list object that was last passed to the adapter's constructor; later pages are
     * appended to it in place.
     */
    private List<OrderItem> orderList;
    private int totalCount;
    /**
     * True while a load-more request is pending, so a failure can undo the page increment.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onViewCreated, so the presenter is set when lazyLoad first uses
        // it.
        DaggerCancelledOrderComponent.builder()
                .initialize(new CancelledOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), 0, 1,
                getResources().getColor(R.color.dapter_line)));
        viewCreated = true;
        lazyLoad();

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancelled_order;
    }

    @Override
    protected void lazyLoad() {
        // isVisibleToUser is inherited; if any of the three checks fails, nothing is requested.
        if (this.isVisibleToUser && canLoad && viewCreated) {
            orderPresenter.loadCancelledOrders(currentPage);
        } else {
            return;
        }
    }

    @Override
    protected void onFragmentInvisible() {
        // Resets only when rows are loaded: it clears the list and notifies the adapter, then
        // returns to page one, so the next visible load starts over with a new adapter.
        if (orderList != null && orderList.size() > 0){
            orderList.clear();
            orderAdapter.notifyDataSetChanged();
            currentPage = 1;
            loadingMore = false;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        loadingMore = false;
        // recyclerView is null after the bindings are cleared, so a late result is dropped.
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
            Order order = (Order) object;
            com.orhanobut.logger.Logger.d("order : " + order);
            // A page with rows updates the paging totals; a null result or an empty list shows the
            // placeholder instead.
            if (order != null && order.getList().size() > 0) {
                totalPage = order.getTotalPage();
                totalCount = order.getTotalCount();
                com.orhanobut.logger.Logger.d("刷新前待核销order : " + totalCount);
                // Appends to the rows already shown, for example page 2 after page 1; otherwise
                // the response list becomes orderList and gets a new adapter.
                if (orderList != null && orderList.size() > 0) {
                    orderList.addAll(order.getList());
                    orderAdapter.notifyDataSetChanged();
                } else {
                    orderList = order.getList();
                    showOrderList(orderList);
                }
            } else {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new adapter each time, so the pull listener and click listeners are attached again.
     * Unlike the all-orders list, stable ids are not turned on.
     */
    private void showOrderList(List<OrderItem> list) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        orderAdapter = new OrderListAdapter(getContext(), list);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(orderAdapter);

        setupPullLoadMore();
        setupItemListeners();
    }

    private void setupPullLoadMore() {
        // Pulling down reloads page one, and reaching the end asks for the next page, each after
        // 1000 ms.
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        orderPresenter.refreshCancelledOrders(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 2 and currentPage 1, page 2 is requested; with
                        // currentPage 2, a toast is shown and the spinner is stopped here, since
                        // no request is made.
                        if (totalPage > currentPage) {
                            currentPage++;
                            loadingMore = true;
                            orderPresenter.loadCancelledOrders(currentPage);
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
    public void onStringReceived(String s) {
        // Undoes the load-more increment, for example from 2 back to 1, so the next pull retries
        // the same page.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showLong(getContext(), s);
    }

    private void setupItemListeners() {
        orderAdapter.setConfirmOnItemClickListener(new OrderListAdapter.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String orderNo, String buttonText) {
                // Only the shipping label opens SendActivity with the order number; any other
                // confirm label opens the verification screen.
                if ("去发货".equals(buttonText)) {
                    Intent intent = new Intent(getContext(), SendActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                } else {
                    navigateTo(VerificationActivity.class);
                }
            }
        });

        // Ignores the button text and the position, so every cancel-side button leads to the
        // cancel dialog.
        orderAdapter.setCancelOnItemClickListener(new OrderListAdapter.CancelClickListener() {
            @Override
            public void onCancelClick(String orderNo, String buttonText, int position) {
                showCancelOrderDialog(orderNo);
            }
        });
    }

    /**
     * A new builder is made on each call; it is final so that the button listeners can refer to
     * it.
     */
    private void showCancelOrderDialog(String orderNo) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("取消订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderPresenter.cancelOrder(orderNo);
                        builder.create().dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows the order number as a long toast, then requests page one again.
     */
    public void reloadOrders(String orderNo) {
        ToastUtils.showLong(getContext(), orderNo);
        orderPresenter.refreshCancelledOrders(1);
    }

    /**
     * Resets paging before the null check, so later loads start from page one even when the view
     * is gone. A total of zero shows the placeholder; otherwise the list is rebuilt with a new
     * adapter.
     */
    public void showRefreshedOrders(Order order) {
        currentPage = 1;
        loadingMore = false;
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d("刷新后待核销order : " + order.getTotalCount());
        if (order.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            totalCount = order.getTotalCount();
            totalPage = order.getTotalPage();
            if (orderList != null && orderList.size() > 0) {
                orderList.clear();
            }
            orderList = order.getList();
            showOrderList(orderList);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is turned off once the request goes out, 1000 ms after the gesture,
        // not when the result arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                orderPresenter.refreshCancelledOrders(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * Runnables from both refresh paths and from load-more are dropped once the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // drop all pending delayed callbacks
        handler.removeCallbacksAndMessages(null);
    }
}
