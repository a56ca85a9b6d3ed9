/*
 * Shows a paged list of refund and after-sales orders and lets the merchant act on each one.
 * lazyLoad requests page pageNo only when the fragment is visible, its view exists and needLoad is
 * set, and pages then arrive through onObjectReceived and refreshOrderList. Once an adapter
 * exists, its cancel, confirm and ok callbacks open a delete dialog, a refund-reject dialog that
 * requires a reason, the refund detail screen, or an agree dialog, and each action is handed to
 * the injected presenter. Successful actions reload page 1. Delayed requests are posted on the
 * inherited handler, which onDestroy empties.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.order.activity.RefundDetailActivity;
import com.qualator.bizmerchant.ui.order.adapter.OrderListAdapter;
import com.qualator.bizmerchant.ui.order.component.DaggerRefundComponent;
import com.qualator.bizmerchant.ui.order.model.Order;
import com.qualator.bizmerchant.ui.order.model.OrderItem;
import com.qualator.bizmerchant.ui.order.di.module.RefundModule;
import com.qualator.bizmerchant.ui.order.presenter.RefundPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class RefundFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RefundPresenter presenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * Shared with the adapter, so changes here plus notifyDataSetChanged update the screen; null
     * until a non-empty page arrives.
     */
    private List<OrderItem> orderList;
    private OrderListAdapter adapter;
    /**
     * Set back to 1 by refreshOrderList and when the fragment is hidden with rows, and stepped
     * back when a load-more fails.
     */
    private int pageNo = 1;  //页号
    /**
     * Last known page count; load-more stops once pageNo reaches it.
     */
    private int totalPage;
    /**
     * Each builder is kept and reused, while the dialog content and listeners are set again on
     * every use.
     */
    private AlertDialog.Builder rejectDialogBuilder,agreeDialogBuilder;
    private boolean isViewCreated;
    private int totalCount;
    private boolean needLoad = true; // 是否需要加载数据，反正第一次显示时会自动加载一次所以默认值是true
    /**
     * Set just before a load-more request and cleared by either reply path, so onStringReceived
     * knows whether pageNo has to go back.
     */
    private boolean loadingMore;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onViewCreated first uses presenter; the module is
        // built with this fragment.
        DaggerRefundComponent.builder().
                refundModule(new RefundModule(this)).
                build().
                inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        isViewCreated = true;
        // Requests data here only if isVisibleToUser is already true; otherwise nothing is loaded
        // at this point.
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && needLoad && isViewCreated) {
            presenter.loadOrderDetail(pageNo);
        } else {
            return;
        }
        /**
         * 满足以下三个条件才加载
         * 用户可见
         * 数据需要加载
         * fragment已创建
         */
    }

    @Override
    protected void onFragmentInvisible() {//fragment不可见的时候清除掉当前的数据list
        if (orderList != null && orderList.size() > 0){
            orderList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1;
            loadingMore = false;
        }
    }


    @Override
    public void onObjectReceived(Object object) {
        // Cleared before the null check, so a reply arriving after the view is gone still ends the
        // load-more state.
        loadingMore = false;
        if (recyclerView == null) return;
        recyclerView.setPullLoadMoreCompleted();
        // Anything other than an Order here throws ClassCastException.
        Order order = (Order) object;
        Logger.d("order : " + order);
        // A null order or an empty page, load-more pages included, shows the empty view and hides
        // the list.
        if (order != null && order.getList().size() > 0) {
            totalPage = order.getTotalPage();
            totalCount = order.getTotalCount();
            Logger.d("刷新前售后/退款order : " + totalCount);
            // Existing rows get the new page appended, e.g. page 2 of 3 under page 1; with none,
            // the reply list becomes orderList and a new adapter is built.
            if (orderList != null && orderList.size() > 0) {
                orderList.addAll(order.getList());
                adapter.notifyDataSetChanged();
            } else {
                orderList = order.getList();
                initRecyclerView(orderList);
            }
        } else {
            //当前可能无数据
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    private void initRecyclerView(List<OrderItem> orderList) {
        // A rebuild reveals the list and hides the empty view, so data that arrives after an empty
        // result is shown again.
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new OrderListAdapter(getContext(), orderList);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        // Listeners are attached to the new adapter each time, because the previous adapter is
        // discarded.
        setupLoadMoreListener();
        setupItemListeners();
    }



    private void setupLoadMoreListener() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // One second after a pull refresh, reloads page 1 through loadOrder rather
                        // than loadOrderDetail.
                        presenter.loadOrder(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 2 and pageNo 1 this requests page 2; at pageNo 2 it shows
                        // a toast and stops the spinner instead.
                        if (totalPage > pageNo) {
                            pageNo += 1;
                            loadingMore = true;
                            presenter.loadOrderDetail(pageNo);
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
        // Undoes the step taken in onLoadMore, so the next pull asks for the same page again.
        if (loadingMore) {
            loadingMore = false;
            pageNo -= 1;
        }
        ToastUtils.showShort(getContext(), result);
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
    }

    /**
     * After a delete, shows a toast and reloads page 1 through loadOrder.
     */
    public void onDeleteSuccess() {
        ToastUtils.showLong(getContext(), "删除成功");
       presenter.loadOrder(1);
    }


    /**
     * Each call inflates a fresh dialog view and creates a new dialog from the reused builder, so
     * the reason field always starts empty.
     */
    private void showRejectRefundDialog(final String orderNo) {
        if (rejectDialogBuilder == null) {
            rejectDialogBuilder = new AlertDialog.Builder(getContext());
        }
        View dialogView = getLayoutInflater().inflate(R.layout.dialog, null);
        rejectDialogBuilder.setView(dialogView);
        final EditText editText = dialogView.findViewById(R.id.et_dialog);
        final Button okButton = dialogView.findViewById(R.id.btn_dialog_ok);
        final Button cancelButton = dialogView.findViewById(R.id.btn_dialog_cancel);
        editText.setHint("请输入拒绝退款理由");
        final AlertDialog dialog = rejectDialogBuilder.create();
        // Touching outside closes the dialog without sending anything.
        dialog.setCanceledOnTouchOutside(true);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason keeps the dialog open and only shows a toast; a non-empty one is
                // sent with the order number and the dialog closes.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    String reason = editText.getText().toString();
                    presenter.rejectRefund(orderNo, reason);
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort(getContext(), "请输入拒绝退款理由");
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Shows the presenter's message and reloads page 1 through loadOrder.
     */
    public void onOperationSuccess(String result) {
        ToastUtils.showLong(getContext(), result);
        presenter.loadOrder(1);
    }

    private void setupItemListeners() {
        // Dispatches on the operation label the adapter passes: "删除订单" opens the delete dialog
        // with the row position, "拒绝退款" opens the reject dialog, and any other label does nothing.
        adapter.setCancelOnItemClickListener(new OrderListAdapter.CancelClickListener() {
            @Override
            public void onCancelClick(String orderNo, String operation, int position) {
                if ("删除订单".equals(operation)) {
                    showDeleteDialog(orderNo, position);
                } else if ("拒绝退款".equals(operation)) {
                    showRejectRefundDialog(orderNo);
                }
            }
        });
        adapter.setConfirmOnItemClickListener(new OrderListAdapter.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String orderNo, String operation) {
                // The operation argument is ignored; the order number travels to the detail screen
                // as the "orderNo" extra.
                Intent refundDetailIntent = new Intent(getContext(), RefundDetailActivity.class);
                refundDetailIntent.putExtra("orderNo", orderNo);
                startActivity(refundDetailIntent);
            }
        });
        adapter.setOkOnItemClickListener(new OrderListAdapter.OkClickListener() {
            @Override
            public void onOkClick(String orderNo) {
                // The ok action always goes through the agree confirmation dialog before anything
                // reaches the presenter.
                showAgreeRefundDialog(orderNo);
            }
        });
    }


    /**
     * Uses a new builder each time; confirming passes the order number and row position to
     * presenter.setRefundCount.
     */
    private void showDeleteDialog(final String orderNo, final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("删除订单").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.setRefundCount(orderNo, position);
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
     * The builder is reused, but the message and both buttons are set again on every call, so the
     * listeners capture the current orderNo; show creates and displays the dialog.
     */
    private void showAgreeRefundDialog(final String orderNo) {
        if (agreeDialogBuilder == null) {
            agreeDialogBuilder = new AlertDialog.Builder(getContext());
        }
        agreeDialogBuilder.setMessage("同意退款").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.agreeRefund(orderNo);
                        agreeDialogBuilder.create().dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        agreeDialogBuilder.create().dismiss();
                    }
                });
        agreeDialogBuilder.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund;
    }

    /**
     * Paging state is reset before the null check, so even a reply that lands after the view is
     * gone leaves pageNo at 1.
     */
    public void refreshOrderList(Order order) {
        pageNo = 1;
        loadingMore = false;
        if (recyclerView == null) return;
        // Expects a non-null order, since it is not checked here.
        recyclerView.setPullLoadMoreCompleted();
        Logger.d("刷新后售后/退款order : " + order);
        Logger.d("刷新后售后/退款order : " + order.getTotalCount());
        // A zero total shows the empty view and keeps the old list and counts; otherwise the
        // counts are updated and the list is rebuilt from the new first page.
        if (order.getTotalCount() == 0){ //数据有可能会为空
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            totalCount = order.getTotalCount();
            totalPage = order.getTotalPage();
            if (orderList != null && orderList.size() > 0) {
                // Empties the list the old adapter still holds before the reply's list replaces
                // it.
                orderList.clear();
            }
            orderList = order.getList();
            initRecyclerView(orderList);
        }

    }


    @Override
    public void onRefresh() {
        // The spinner stops when the request is issued one second later, not when its reply comes
        // back.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadOrder(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable, so no delayed load runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
