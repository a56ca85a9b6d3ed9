/*
 * Shows a paged list of orders awaiting shipment and hands a row's confirm action to the
 * presenter. lazyLoad fetches page pageNo once the fragment is visible and its view exists.
 * onObjectReceived builds or extends the list, and refreshOrderList replaces it with a fresh first
 * page or shows the empty view. Load-more advances pageNo up to totalPage, a failed load-more
 * steps it back, and hiding the fragment empties the list and resets paging. Delayed requests go
 * through the inherited handler and are dropped in onDestroy.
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
import com.qualator.bizmerchant.ui.order.component.DaggerSendGoodsComponent;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.di.module.SendGoodsModule;
import com.qualator.bizmerchant.ui.order.presenter.SendGoodsPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SendGoodsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @Inject
    SendGoodsPresenter presenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * Shared with the adapter, so clear or addAll here plus notifyDataSetChanged updates the
     * screen; null until a non-empty page arrives.
     */
    private List<OrderItem> orderList;
    private OrderListAdapter adapter;
    private int pageNo = 1;   //页号默认是1
    private int totalPage; // 总页数
    /**
     * Set in onViewCreated; lazyLoad does nothing before it is true.
     */
    private boolean isViewCreated;
    /**
     * Server total from the latest reply; paging decisions use totalPage, not this.
     */
    private int totalCount;
    private boolean needLoad = true;
    /**
     * True only while a load-more request is outstanding, so a failure can roll pageNo back.
     */
    private boolean loadingMore;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onViewCreated first uses presenter.
        DaggerSendGoodsComponent.builder().sendGoodsModule(new SendGoodsModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        isViewCreated = true;
        // Loads here only if the fragment is already visible; otherwise nothing is requested at
        // this point.
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && needLoad && isViewCreated) {
            // Requests page pageNo, which onFragmentInvisible resets to 1 when it empties a
            // non-empty list.
            presenter.loadSendGoodsDetail(pageNo);
        } else {
            return;
        }
    }

    @Override
    protected void onFragmentInvisible() { // fragment不可见的时候清除掉当前的数据list
        // Runs only when rows exist, so with an empty list pageNo and loadingMore keep their
        // values.
        if (orderList != null && orderList.size() > 0) {
            orderList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1; // 恢复初始值需要重新刷新
            loadingMore = false;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // Cleared before the null check, so a late reply still ends the load-more state.
        loadingMore = false;
        if (recyclerView == null) return;
        recyclerView.setPullLoadMoreCompleted();
        // Anything other than an Order here throws ClassCastException.
        Order order = (Order) object;
        Logger.d("order : " + order);
        // A null order or an empty page, load-more pages included, switches to the empty view.
        if (order != null && order.getList().size() > 0) {
            totalPage = order.getTotalPage();
            totalCount = order.getTotalCount();
            Logger.d("刷新前发货order : " + totalCount);
            // Existing rows get the page appended, e.g. page 3 of 4 after pages 1 and 2; otherwise
            // the reply list becomes orderList and a new adapter is built.
            if (orderList != null && orderList.size() > 0) {
                orderList.addAll(order.getList());
                adapter.notifyDataSetChanged();
            } else {
                orderList = order.getList();
                initRecyclerView(orderList);
            }
        } else {
            //无订单时显示空视图
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView(List<OrderItem> orderList) {
        // Reveals the list and hides the empty view, undoing an earlier empty result.
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new OrderListAdapter(getContext(), orderList);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        // Both listeners are reattached because each rebuild discards the previous adapter.
        setupLoadMoreListener();
        setupAdapterListener();
    }

    private void setupLoadMoreListener() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // One second after a pull refresh, reloads page 1 through
                        // loadSendGoodsInfo rather than loadSendGoodsDetail.
                        presenter.loadSendGoodsInfo(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 4 and pageNo 2 this requests page 3; at pageNo 4 it shows
                        // a toast and stops the spinner instead.
                        if (totalPage > pageNo) {
                            pageNo += 1;
                            loadingMore = true;
                            presenter.loadSendGoodsDetail(pageNo);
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
    public void onStringReceived(String result) {
        // Undoes the step taken in onLoadMore, so the next pull retries the same page; the spinner
        // is stopped before the toast appears.
        if (loadingMore) {
            loadingMore = false;
            pageNo -= 1;
        }
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showLong(getContext(), result);
    }

    private void setupAdapterListener() {
        // initRecyclerView assigns adapter just before calling this, so the check only matters for
        // a call made before any adapter exists.
        if (adapter != null) {
            adapter.setConfirmOnItemClickListener(new OrderListAdapter.ConfirmClickListener() {
                @Override
                public void onConfirmClick(String stageCode, String operation) {
                    presenter.clearSendGoods(stageCode);
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_goods;
    }

    public void refreshOrderList(Order order) {
        // Paging is reset before the null check, so a reply that arrives after the view is gone
        // still leaves pageNo at 1.
        pageNo = 1;
        loadingMore = false;
        if (recyclerView == null) return;
        // Expects a non-null order, since it is not checked here.
        recyclerView.setPullLoadMoreCompleted();
        Logger.d("刷新后发货order : " + order.getTotalCount());
        // A zero total shows the empty view and leaves the old list and counts; otherwise the
        // counts are updated and the list is rebuilt from the new first page.
        if (order.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            totalCount = order.getTotalCount();
            totalPage = order.getTotalPage();
            if (orderList != null && orderList.size() > 0) {
                // Empties the list the old adapter still holds before the new list replaces it.
                orderList.clear();
            }
            orderList = order.getList();
            initRecyclerView(orderList);
        }

    }

    @Override
    public void onRefresh() {
        // The spinner stops when the request goes out one second later, not when the reply
        // arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadSendGoodsInfo(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token clears every pending runnable, so no delayed request runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
