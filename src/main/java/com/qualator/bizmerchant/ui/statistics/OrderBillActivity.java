/*
 * Shows a paged list of bill items loaded through an injected OrderBillPresenter, or an
 * empty-state view when there are none. onCreate asks for page 1. The presenter's replies arrive
 * in onObjectReceived for page loads, in refreshBill for a reload, and in onStringReceived for
 * messages, and each of these ends the list's pull-load spinner. The first non-empty page builds
 * the adapter and its pull listeners in showBillList, and later pages are appended to the same
 * list. Every load is posted through delayHandler with a one-second delay, and onDestroy drops any
 * that are still pending.
 */
package com.qualator.bizmerchant.ui.statistics;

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
import com.qualator.bizmerchant.ui.order.component.DaggerOrderBillComponent;
import com.qualator.bizmerchant.ui.order.di.module.OrderBillModule;
import com.qualator.bizmerchant.ui.order.model.AccountBill;
import com.qualator.bizmerchant.ui.order.model.BillItem;
import com.qualator.bizmerchant.ui.order.presenter.OrderBillPresenter;
import com.qualator.bizmerchant.ui.statistics.adapter.BillAdapter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class OrderBillActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    OrderBillPresenter presenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    private BillAdapter billAdapter;

    /**
     * Holds the list passed to BillAdapter in showBillList. Later pages are appended to this same
     * object before notifyDataSetChanged is called.
     */
    private List<BillItem> orderList;

    /**
     * Created in onCreate on the main thread. Every delayed load in this class is posted here so
     * that onDestroy can cancel all of them at once.
     */
    private Handler delayHandler;

    private int totalCount;

    /**
     * Page count from the last response. Load-more compares it with currentPage to decide whether
     * another page exists.
     */
    private int totalPage;

    /**
     * Last page that has arrived. It starts at 1 because onCreate requests page 1 before any
     * response comes in.
     */
    private int currentPage = 1;

    /**
     * Page of the last load request; it becomes currentPage once that page arrives.
     */
    private int requestedPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_bill);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager
                .HORIZONTAL));

        tbTvCenter.setText("账单");
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection must run before the loadOrderBill call below, or presenter would still be null
        // there.
        DaggerOrderBillComponent.builder()
                .initialize(new OrderBillModule(this))
                .build()
                .inject(this);

        delayHandler = new Handler();

        // currentPage and requestedPage are both 1 here, so the first onObjectReceived leaves
        // currentPage at 1.
        presenter.loadOrderBill(currentPage);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android
                        .R.color.holo_blue_dark,
                android
                        .R.color.holo_orange_dark);
    }

    /**
     * Builds a new adapter and a new pull listener each time it is called. Both the first
     * non-empty page and every non-empty refresh call it.
     */
    private void showBillList(List<BillItem> orderList) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        billAdapter = new BillAdapter(this, orderList);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(billAdapter);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            // Pull down: reload the first page
            @Override
            public void onRefresh() {
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-down on the list reloads page 1 through refreshOrderBill rather
                        // than loadOrderBill.
                        presenter.refreshOrderBill(1);
                    }
                }, 1000);
            }

            // Pull up: load the next page if there is one
            @Override
            public void onLoadMore() {
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A next page is requested only while pages remain. For example, with
                        // totalPage 3 and currentPage 3 the else branch runs. currentPage is
                        // raised only when the requested page arrives in onObjectReceived.
                        if (totalPage > currentPage) {
                            requestedPage = currentPage + 1;
                            presenter.loadOrderBill(requestedPage);
                        } else {
                            ToastUtils.showShort(OrderBillActivity.this, "没有更多的数据");
                            // No request is made on this branch, so no callback would end the
                            // spinner; it is ended here instead.
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showLong(this,string);
        recyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onObjectReceived(Object object) {
        recyclerView.setPullLoadMoreCompleted();
        AccountBill orderBill = (AccountBill) object;
        // If currentPage is 2, load-more sets requestedPage to 3, and this line raises currentPage
        // to 3. A failed request goes to onStringReceived instead, so currentPage stays put and
        // the next pull asks for the same page again.
        currentPage = requestedPage;
        Logger.d("orderBill : " + orderBill);
        totalPage = orderBill.getTotalPage();
        totalCount = orderBill.getTotalCount();
        // With a total count of 0 the empty-state view replaces the list, and orderList is left as
        // it was.
        if (totalCount > 0) {
            // A null or empty orderList means no data is shown yet. In that case this page's list
            // is adopted and the adapter is built; otherwise the page is appended.
            if (orderList != null && orderList.size() > 0) {
                orderList.addAll(orderBill.getList());
                billAdapter.notifyDataSetChanged();
            } else {
                orderList = orderBill.getList();
                showBillList(orderList);
            }
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void refreshBill(AccountBill accountBill) {
        // Resetting to 1 makes the next load-more request page 2.
        currentPage = 1;
        recyclerView.setPullLoadMoreCompleted();
        totalCount = accountBill.getTotalCount();
        totalPage = accountBill.getTotalPage();
        Logger.d("totalCount : " + totalCount);
        if (totalCount > 0) {
            // The old items are cleared before the field is pointed at the new page, and
            // showBillList then builds a fresh adapter over it.
            if (orderList != null && orderList.size() > 0) {
                orderList.clear();
            }
            orderList = accountBill.getList();
            showBillList(orderList);
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable on delayHandler, so no delayed load runs
        // after the activity is gone.
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRefresh() {
        // After one second it reloads page 1 and hides the swipe indicator at once, without
        // waiting for the response.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.refreshOrderBill(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }
}
