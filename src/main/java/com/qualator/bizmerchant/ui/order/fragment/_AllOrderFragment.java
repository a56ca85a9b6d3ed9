/*
 * Shows an order list page by page and handles the actions on each order. onCreate injects an
 * AllOrderPresenter built around this fragment, and onViewCreated requests page 1.
 * onObjectReceived either starts the list or appends a page that load-more asked for.
 * onRefreshLoaded replaces the list and resets the page count. The adapter's button callbacks open
 * activities, call the presenter, or open a dialog that collects a reason for rejecting a refund.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.order.activity.RefundDetailActivity;
import com.qualator.bizmerchant.ui.order.activity.SendActivity;
import com.qualator.bizmerchant.ui.order.adapter.OrderListAdapter;
import com.qualator.bizmerchant.ui.order.adapter._OrderListAdapter;
import com.qualator.bizmerchant.ui.order.di.module.AllOrderModule;
import com.qualator.bizmerchant.ui.order.component.DaggerAllOrderComponent;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.presenter.AllOrderPresenter;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 全部订单fragment
 */

public class _AllOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in onCreate through a component given an AllOrderModule that wraps this fragment;
     * every load and every order action goes through it.
     */
    @Inject
    AllOrderPresenter presenter;

    /**
     * Last page requested. It is advanced only by the load-more listener and reset to 1 in
     * onViewCreated and onRefreshLoaded.
     */
    private int currentPage = 1;
    /**
     * Page count taken from the latest non-empty Order; load-more stops once currentPage reaches
     * it.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Backs the adapter. While null or empty, the next non-empty result builds a new adapter
     * instead of appending to the list.
     */
    private List<OrderItem> orders;
    /**
     * Rebuilt by each showOrders call. The append branch runs only when orders is non-empty, and
     * that state is reached only through showOrders.
     */
    private _OrderListAdapter adapter;
    /**
     * Created on the first rejection dialog and reused after that; each dialog sets a new view on
     * it.
     */
    private AlertDialog.Builder dialogBuilder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order_;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which calls presenter right away.
        DaggerAllOrderComponent.builder().allOrderModule(new AllOrderModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL,
                1, getResources().getColor(R.color.dapter_line)));
        // Drops the list from an earlier view, so the first result after the view is recreated
        // builds an adapter on the new RecyclerView instead of appending.
        orders = null;
        currentPage = 1;
        presenter.loadOrders(currentPage);
        refresh.setOnRefreshListener(this);
       refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    public void onObjectReceived(Object result) {
        // The cast is unchecked, so the presenter must deliver an Order here; a null Order goes to
        // the empty-state branch.
        final Order order = (Order) result;
        com.orhanobut.logger.Logger.d("order : "+ order);
        // Any empty result, including a load-more page, hides the list and shows tvView, even when
        // earlier pages were loaded.
        if (order != null && order.getList().size() > 0) {
            totalPage = order.getTotalPage();
            totalCount = order.getTotalCount();
            com.orhanobut.logger.Logger.d("刷新前全部订单order : "+ totalCount);
            // Example: page 1 gave 10 items and page 2 adds 10 more, making 20. The adapter is
            // told to redraw, and load-more is marked complete so it can fire again.
            if (orders != null && orders.size() > 0) {
                orders.addAll(order.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }else {
                orders = order.getList();
                showOrders(orders);
            }

        }else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showOrders(final List<OrderItem> orders) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Each call makes a new adapter and layout manager and registers the load-more and button
        // listeners again; listeners on the old adapter are dropped along with it.
        adapter= new _OrderListAdapter(getContext(),orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: totalPage 3 and currentPage 1 requests page 2. At page 3 it ends
                // loading and shows a toast. Marked complete when the page arrives.
                if (totalPage > currentPage) {
                    currentPage++;
                    presenter.loadOrders(currentPage);
                }else {
                    ToastUtils.showShort(getContext(), "没有更多的数据");
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        setupListeners();
    }

    @Override
    public void onStringReceived(String result) {
        ToastUtils.showShort(getContext(), result);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    private void refreshData() {
        // Delayed 1000 ms on handler. The spinner is stopped right after the request is issued.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Page 1 is requested through loadMoreOrders, not loadOrders, and currentPage is
                // not reset here.
                presenter.loadMoreOrders(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending refresh runnable so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Replaces the list instead of appending, and leaves totalPage at its earlier value. It calls
     * getList() without a null check, so a null Order throws NullPointerException.
     */
    public void onRefreshLoaded(Order order) {
        orders = order.getList();
        currentPage = 1;
        if (order.getList().size() > 0 ) {
            showOrders(orders);
        }else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The action is chosen by the menu label text that the adapter passes back; a label matching
     * no branch does nothing.
     */
    public void setupListeners() {
        adapter.setConfirmOnItemClickListener(new OrderListAdapter.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String orderNo, String menu) {
                if ("退款详情".equals(menu)) {
                    Intent intent = new Intent(getContext(), RefundDetailActivity.class);
                    intent.putExtra("orderNo",orderNo);
                    startActivity(intent);
                }else if ("确认核销".equals(menu)) {
                    navigateTo(VerificationActivity.class);
                }else if ("去发货".equals(menu)) {
                    Intent intent = new Intent(getContext(), SendActivity.class);
                    intent.putExtra("orderNo",orderNo);
                    startActivity(intent);
                }
            }
        });
        adapter.setOkOnItemClickListener(new OrderListAdapter.OkClickListener() {
            @Override
            public void onOkClick(String orderNo) {
              presenter.agreeRefund(orderNo);
            }
        });
        adapter.setCancelOnItemClickListener(new OrderListAdapter.CancelClickListener() {
            @Override
            public void onCancelClick(String orderNo, String menu, int position) {
                // Only deletion passes the row position to the presenter. Refund rejection first
                // collects a reason in a dialog.
                if ("删除订单".equals(menu)) {
                    presenter.deleteOrder(orderNo, position);
                }else if ("拒绝退款".equals(menu)) {
                    showRejectDialog(orderNo);
                }else if ("取消订单".equals(menu)) {
                    presenter.cancelOrder(orderNo);
                }
            }
        });

    }

    private void showRejectDialog(final String orderNo) {
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(getContext());
        }

        // A new view is inflated on each call, so the text box starts empty and the buttons
        // capture this call's orderNo and dialog.
        View inflate = getLayoutInflater().inflate(R.layout.dialog, null);
        dialogBuilder.setView(inflate);
        final EditText et_dialog = (EditText) inflate.findViewById(R.id.et_dialog);
        Button btn_dialog_ok = (Button) inflate.findViewById(R.id.btn_dialog_ok);
        Button btn_dialog_cancel = (Button) inflate.findViewById(R.id.btn_dialog_cancel);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        btn_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty reason keeps the dialog open and shows a toast; any non-empty text,
                // including spaces only, is sent.
                if (!TextUtils.isEmpty(et_dialog.getText().toString())){
                    String reason = et_dialog.getText().toString();
                    presenter.rejectRefund(orderNo,reason);
                    dialog.dismiss();
                }else {
                    ToastUtils.showShort(getContext(),"请输入拒绝退款理由");
                }
            }
        });
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The message is shown as a long toast, and then page 1 is requested again through
     * loadMoreOrders.
     */
    public void onCancelFailed(String msg) {
        ToastUtils.showLong(getContext(), msg);
        presenter.loadMoreOrders(1);
    }
}
