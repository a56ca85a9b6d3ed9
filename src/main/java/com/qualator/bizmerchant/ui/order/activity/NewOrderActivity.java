/*
 * Shows new orders in a pull-to-refresh, load-more list whose pages come from NewOrderPresenter.
 * onResume requests currentPage; onObjectReceived either builds the list and adapter or appends
 * the page, onOrdersRefreshed replaces everything with page 1, and onStringReceived shows the
 * message and undoes a pending page bump. The loadingMore flag is set by the load-more task and
 * read by these callbacks. onPause empties the list so the next onResume starts again from page 1.
 * All pull, swipe and load-more requests run one second later through refreshHandler, and
 * onDestroy drops any still waiting.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.qualator.bizmerchant.injection.activity.NewOrderActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.NewOrderModule;
import com.qualator.bizmerchant.presenter.NewOrderPresenter;
import com.qualator.bizmerchant.ui.order.adapter.OrderListAdapter;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists new orders with swipe-to-refresh and paging. Pages start at 1, and currentPage is the last
 * page requested that did not fail.
 */
public class NewOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by the injection call in onCreate, so it is null before that call and must not be used
     * earlier.
     */
    @Inject
    NewOrderPresenter orderPresenter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.rv_new_order)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * The same list object is passed to the adapter in showOrders, and later pages are added to it
     * in place before notifyDataSetChanged.
     */
    private List<OrderItem> orderList;
    private OrderListAdapter orderAdapter;
    private AlertDialog.Builder cancelDialogBuilder;
    private Handler refreshHandler;
    /**
     * Taken from the latest non-empty response; load-more only requests another page while this is
     * greater than currentPage.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Starts at 1, grows when a further page below totalPage is requested (and drops back if that
     * request fails), and goes back to 1 when onPause empties the list.
     */
    private int currentPage = 1;
    /**
     * True from the moment a load-more page is requested until any response arrives;
     * onStringReceived uses it to roll back currentPage.
     */
    private boolean loadingMore;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        tbTvCenter.setText("新的订单");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Builds the component with a module bound to this activity and fills orderPresenter; this
        // must happen before onResume calls the presenter.
        NewOrderActivityComponentImpl.builder().newOrderModule(new NewOrderModule(this)).build().inject(this);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        // Created on the main thread, so every delayed runnable posted here runs on the UI thread
        // and may touch views.
        refreshHandler = new Handler();
    }


    @Override
    public void onObjectReceived(Object response) {
        loadingMore = false;
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
            Order order = (Order) response;
            Logger.d("order : " + order);
            //列表数据不为空
            if (null != order && order.getList().size() > 0) {
                totalPage = order.getTotalPage();
                totalCount = order.getTotalCount();
                Logger.d("刷新前已完成订单order : " + totalCount);
                // With rows already shown, the page is appended, e.g. 10 rows plus a 10-row page 2
                // gives 20; after onPause emptied the list the size is 0, so a new list and
                // adapter are built instead.
                if (orderList != null && orderList.size() > 0) {
                    orderList.addAll(order.getList());
                    orderAdapter.notifyDataSetChanged();
                } else {
                    orderList = order.getList();
                    showOrders(orderList);
                }
            } else {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes a new adapter every time, so both listener setups run again here because they are
     * attached to orderAdapter.
     */
    private void showOrders(List<OrderItem> orderList) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLinearLayout();
        orderAdapter = new OrderListAdapter(this, orderList);
        recyclerView.setAdapter(orderAdapter);
        setupPullLoadMore();
        setupItemListeners();
    }

    /**
     * Pull-down always reloads page 1 through loadNewOrder, while load-more asks for the next page
     * through loadNewOrders; both wait 1000 ms.
     */
    private void setupPullLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshHandler.postDelayed(new Runnable() {
                    public void run() {
                        orderPresenter.loadNewOrder(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                refreshHandler.postDelayed(new Runnable() {
                    public void run() {
                        // The check runs inside the delayed task. Example: totalPage 3 and
                        // currentPage 1 requests page 2; once currentPage reaches 3 a toast is
                        // shown and the spinner is stopped with no request.
                        if (totalPage > currentPage) {
                            currentPage++;
                            loadingMore = true;
                            orderPresenter.loadNewOrders(currentPage);
                        } else {
                            ToastUtils.showShort(NewOrderActivity.this, "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * A string response is shown as a toast. If a load-more was pending, currentPage goes back
     * one, so a page bumped to 3 returns to 2 and the next load-more asks for page 3 again.
     */
    @Override
    public void onStringReceived(String response) {
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showLong(this, response);
    }

    /**
     * Shows the message, then reloads from page 1 through the same call the pull-down uses.
     */
    public void reloadWithMessage(String message) {
        ToastUtils.showLong(this, message);
        orderPresenter.loadNewOrder(1);
    }

    /**
     * Confirm opens SendActivity with the order number when the type label equals the shipping
     * label, and VerificationActivity for any other label; cancel asks for confirmation first.
     */
    private void setupItemListeners() {
        orderAdapter.setConfirmOnItemClickListener(new OrderListAdapter.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String orderNo, String orderType) {
                if ("去发货".equals(orderType)) {
                    Intent intent = new Intent(NewOrderActivity.this, SendActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                } else {
                    navigateTo(VerificationActivity.class);
                }
            }
        });

        orderAdapter.setCancelOnItemClickListener(new OrderListAdapter.CancelClickListener() {
            @Override
            public void onCancelClick(String orderNo, String orderType, int position) {
                showCancelDialog(orderNo);
            }
        });
    }

    /**
     * Resets paging to page 1 and ends any pending load-more. A total count of 0 shows the
     * placeholder; otherwise the old list is emptied, replaced by the response list, and a new
     * adapter is built.
     */
    public void onOrdersRefreshed(Order order) {
        currentPage = 1;
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        Logger.d("刷新后已完成订单order : " + order.getTotalCount());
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
            showOrders(orderList);
        }

    }

    /**
     * The builder is created once and reused; each call sets the message and both buttons again,
     * so the positive button always cancels the order whose cancel button was tapped last.
     */
    private void showCancelDialog(final String orderNo) {
        if (cancelDialogBuilder == null) {
            cancelDialogBuilder = new AlertDialog.Builder(this);
        }
        cancelDialogBuilder.setMessage("取消订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderPresenter.cancelOrder(orderNo);
                        cancelDialogBuilder.create().dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelDialogBuilder.create().dismiss();
                    }
                });
        cancelDialogBuilder.create().show();
    }

    /**
     * Swipe-to-refresh handler: after one second it asks for page 1 and hides the spinner right
     * after issuing the request, not when the response arrives.
     */
    @Override
    public void onRefresh() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                orderPresenter.loadNewOrder(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // drop every pending delayed task
        refreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests currentPage, which is 1 on first start and after onPause has emptied a non-empty
     * list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orderPresenter.loadNewOrders(currentPage);
        Logger.d("onResume : ");
    }

    /**
     * onObjectReceived appends whenever the list has rows, so without this clearing the page
     * reloaded in onResume would be added below the stale rows.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (orderList != null && orderList.size() > 0) {
            orderList.clear();
            orderAdapter.notifyDataSetChanged();
            currentPage = 1;
            loadingMore = false;
        }
        Logger.d("onPause : ");
    }
}
