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
import com.qualator.bizmerchant.ui.order.di.module.UnEvaluateModule;
import com.qualator.bizmerchant.ui.order.component.DaggerUnEvaluateComponent;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.presenter.UnEvaluatePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 未评价订单
 */

public class UnEvaluateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Injected in onCreate by the Dagger component, so it is set before onViewCreated can call
     * lazyLoad.
     */
    @Inject
    UnEvaluatePresenter presenter;
    private int totalPage;
    private int totalCount;
    /**
     * Pages start at 1. The page is reset to 1 on a refresh result, and when the fragment goes
     * invisible while holding orders.
     */
    private int currentPage = 1;

    private boolean viewCreated;
    private boolean needLoad = true;
    private OrderListAdapter adapter;
    private List<OrderItem> orders;
    private boolean loadingMore;

    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_un_evaluate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUnEvaluateComponent.builder().unEvaluateModule(new UnEvaluateModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL,
                1, getResources().getColor(R.color.dapter_line)));
        // viewCreated must be set before lazyLoad, otherwise the first load is skipped when the
        // fragment is already visible.
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when all three flags hold. isVisibleToUser comes from BaseFragment.
        if (isVisibleToUser && needLoad && viewCreated) {
            presenter.loadUnEvaluate(currentPage);
        }
    }

    @Override
    protected void onFragmentInvisible() {
        // After clearing, the list is empty, so the next result rebuilds the adapter through
        // showOrders instead of appending.
        if (orders != null && orders.size() > 0) {
            orders.clear();
            adapter.notifyDataSetChanged();
            currentPage = 1;
            loadingMore = false;
        }
    }

    @Override
    public void onObjectReceived(Object result) {
        // Results can arrive after the view bindings are cleared; the null check skips all UI work
        // then.
        loadingMore = false;
        if (recyclerView!=null) {
            recyclerView.setPullLoadMoreCompleted();
            Order order = (Order) result;
            com.orhanobut.logger.Logger.d("order : "+ order);
            // A null order or an empty page shows rlView and hides the list.
            if (order != null && order.getList().size() > 0) {
                totalPage = order.getTotalPage();
                totalCount = order.getTotalCount();
                com.orhanobut.logger.Logger.d("刷新前全部订单order : "+ totalCount);
                // A non-empty list means a later page, so the page is appended and the adapter
                // notified. Otherwise the page becomes the list.
                if (orders != null && orders.size() > 0) {
                    orders.addAll(order.getList());
                    adapter.notifyDataSetChanged();
                }else {
                    orders = order.getList();
                    showOrders(orders);
                }

            }else {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }
    private void showOrders(final List<OrderItem> orders) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter wraps the same list object that later pages are appended to, so
        // notifyDataSetChanged in onObjectReceived shows them.
        adapter= new OrderListAdapter(getContext(),orders);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        setupLoadMore();
        adapter.setCancelOnItemClickListener(new OrderListAdapter.CancelClickListener() {
            @Override
            public void onCancelClick(final String orderNo, String menu, final int position) {

                // Only the delete label is handled here; other menu labels are ignored.
                if ("删除订单".equals(menu)) {
                    confirmDelete(orderNo, position);
                }
            }
        });
    }
    private void confirmDelete(final String orderNo, final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("删除订单").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteOrder(orderNo, position);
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

    private void setupLoadMore(){
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Work is posted on handler with a 1000 ms delay; onDestroy removes pending
                // callbacks.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadUnEvaluateInfo(1);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: totalPage 3 and currentPage 2 loads page 3. At page 3 it shows
                        // the no-more-data toast.
                        if (totalPage > currentPage) {
                            currentPage++;
                            loadingMore = true;
                            presenter.loadUnEvaluate(currentPage);
                        }else {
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
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }

        ToastUtils.showShort(getContext(), result);
    }

    /**
     * A refresh result replaces the list and resets paging to page 1. A totalCount of 0 shows the
     * empty view.
     */
    public void onRefreshLoaded(Order result) {
        currentPage = 1;
        loadingMore = false;
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d("刷新后全部订单order : "+ result.getTotalCount());
        if (result.getTotalCount() == 0){
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            totalCount = result.getTotalCount();
            totalPage = result.getTotalPage();
            if (orders != null && orders.size() > 0) {
                orders.clear();
            }
            orders = result.getList();
            showOrders(orders);
        }
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadUnEvaluateInfo(1);
                // The spinner stops right after the request is issued, not when the result
                // arrives.
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * After a failed delete, page 1 is reloaded so the shown list matches the server again.
     */
    public void onDeleteFailed(String msg) {
        ToastUtils.showShort(getContext(), msg);
        presenter.loadUnEvaluateInfo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so delayed loads never run
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
