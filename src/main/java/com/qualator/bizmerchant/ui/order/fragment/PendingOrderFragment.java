/*
 * Shows a paged list of pending orders that the injected presenter fetches and reports back
 * through onObjectReceived, onStringReceived and refreshOrderList. The first page loads when the
 * view is created. Later pages are appended by the pull-to-load-more listener, which pageNo,
 * totalPage and loadingMore steer, and a failed load-more steps pageNo back. Hiding the fragment
 * empties the shared orderList and zeroes totalCount. Showing it again posts a page-1 refresh, and
 * refreshOrderList rebuilds the list from that reply when the total differs. Requests are posted
 * to the inherited handler, and onDestroy drops any still waiting.
 */
package com.qualator.bizmerchant.ui.order.fragment;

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
import com.qualator.bizmerchant.ui.order.adapter.OrderListAdapter;
import com.qualator.bizmerchant.ui.order.component.DaggerPendingOrderComponent;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.di.module.PendingOrderModule;
import com.qualator.bizmerchant.ui.order.presenter.PendingOrderPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class PendingOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    @Inject
    PendingOrderPresenter presenter;


    /**
     * The same list object the adapter displays, so addAll or clear on it followed by
     * notifyDataSetChanged changes what is shown; it stays null until the first non-empty page
     * arrives.
     */
    private List<OrderItem> orderList;
    private OrderListAdapter adapter;
    private int pageNo = 1;   //页号，从1开始算
    /**
     * Page count taken from the last non-empty reply; load-more stops asking once pageNo reaches
     * it.
     */
    private int totalPage;
    /**
     * Set only in onViewCreated, so a visibility change that comes before the view exists posts no
     * load.
     */
    private boolean isViewCreated = false;
    /**
     * Server total from the last reply, compared in refreshOrderList to decide whether a refresh
     * rebuilds the list.
     */
    private int totalCount;
    /**
     * True only while a load-more request is outstanding, so onStringReceived knows whether the
     * failed request had advanced pageNo.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_orders;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated first uses presenter; the module is built with
        // this fragment.
        DaggerPendingOrderComponent.builder()
                .pendingOrderModule(new PendingOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        isViewCreated = true;
        // Loads page pageNo, which is 1 on a fresh fragment, without checking visibility; the
        // reply comes back through onObjectReceived.
        presenter.loadPendingOrders(pageNo);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }


    public void loadDataIfVisible(){
        if (getUserVisibleHint() && (isViewCreated == true)){ //当前Fragment可见并且Fragment视图已经被创建
            postLoadFirstPage();
        }
    }

    private void postLoadFirstPage(){
        // Posted rather than called directly, so the request runs on the handler after the current
        // visibility callback has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Always page 1 through the refresh call, whatever pageNo currently holds.
                presenter.refreshPendingOrders(1);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible: posts a page-1 refresh if the view exists. Hidden: empties the list in place
        // and leaves pageNo unchanged.
        if (isVisibleToUser){
            loadDataIfVisible();
        }else {
            if (orderList != null && orderList.size() > 0){
                orderList.clear(); //切换页面就清除所有待处理订单,否则会重复累加
                // Forgotten with the list, so the refresh on return fills it again.
                totalCount = 0;
                // The adapter holds this same list, so this redraws it empty.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // Cleared before the null check, so a reply that lands after the view is gone still ends
        // the load-more state.
        loadingMore = false;
        if (recyclerView == null) return;
        // Stops the spinner of whichever pull, refresh or load-more, started this request.
        recyclerView.setPullLoadMoreCompleted();
       // The base callback delivers an Object; anything other than an Order here throws
       // ClassCastException.
       Order order = (Order) object;
        Logger.d("order : " + order);
        // A null order or an empty page shows the empty view and hides the list, and an empty
        // load-more page does the same.
        if (order != null && order.getList().size() > 0){
            totalPage = order.getTotalPage();
            totalCount = order.getTotalCount();
            Logger.d("刷新前全部订单order : " + totalCount);
            // With rows already present the page is appended, e.g. page 2 of 3 goes under page 1;
            // otherwise the reply list becomes orderList and a new adapter is built over it.
            if (orderList != null && orderList.size() > 0){
                orderList.addAll(order.getList());
                adapter.notifyDataSetChanged();
            }else {
                orderList = order.getList();
                initRecyclerView(orderList);
            }
        }else {   //待处理订单为空
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over the given list and reattaches the pull listener; runs for each
     * first page and each rebuilding refresh, replacing the previous adapter.
     */
    private void initRecyclerView(List<OrderItem> orderList) {
        adapter = new OrderListAdapter(getContext(), orderList);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        setupLoadMoreListener();
    }

    private void setupLoadMoreListener() {
        // Installed only once a first page has arrived, so until then this view offers no pull
        // refresh or load-more.
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Waits one second, then asks for page 1.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.refreshPendingOrders(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 3 and pageNo 1 this requests page 2; once pageNo is 3 it
                        // shows a toast and stops the spinner instead.
                        if (totalPage > pageNo){
                            pageNo += 1;
                            loadingMore = true;
                            presenter.loadPendingOrders(pageNo);
                        }else {
                            ToastUtils.showShort(getContext(),"没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }


    @Override
    public void onStringReceived(String result) {
        // Undoes the step taken in onLoadMore: after a failed page 2, pageNo is 1 again and the
        // next pull retries page 2.
        if (loadingMore) {
            loadingMore = false;
            pageNo -= 1;
        }
        ToastUtils.showLong(getContext(),result);
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
    }

    /**
     * Rebuilds only when the server total differs from totalCount; equal totals, 0 against 0
     * included, return right after the spinner stops.
     */
    public void refreshOrderList(Order order) {
        if (recyclerView == null) return;
        recyclerView.setPullLoadMoreCompleted();
        Logger.d("刷新后全部订单order : " + order.getTotalCount());
        if (order.getTotalCount() == totalCount){
            Logger.d("totalCount : " + totalCount);
            return;
        }
        totalCount = order.getTotalCount();
        // A new first page resets paging before the list is replaced.
        pageNo = 1;
        loadingMore = false;
        if (orderList != null) {
            // Empties the list the old adapter still holds before the new list takes its place.
            orderList.clear();
        }
        orderList = order.getList();
        initRecyclerView(orderList);
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off as soon as the request goes out one second later, not when its
        // reply arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.refreshPendingOrders(1);
                refresh.setRefreshing(false);
            }
        },1000);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every posted runnable, so delayed loads do not run against a
        // destroyed fragment.
        handler.removeCallbacksAndMessages(null);
    }
}
