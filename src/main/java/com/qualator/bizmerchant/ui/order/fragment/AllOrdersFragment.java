/*
 * Shows a merchant's orders in a paged list with pull-to-refresh and load-more, and sends each
 * row's buttons either to another screen or, after a confirmation dialog, to the injected
 * presenter. Loading starts from lazyLoad once the view exists and the page is visible. Results
 * come in through onObjectReceived (a page of orders), showRefreshedOrders (a fresh page one) and
 * onStringReceived (a text message, also treated as a failed load-more). These callbacks share
 * currentPage, totalPage, orderList and loadingMore with runnables that are posted 1000 ms later
 * on the inherited handler. A new adapter is built whenever the list goes from empty to filled.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.injection.fragment.AllOrdersFragmentComponentImpl;
import com.qualator.bizmerchant.di.fragment.AllOrdersModule;
import com.qualator.bizmerchant.presenter2.AllOrdersPresenter;
import com.qualator.bizmerchant.ui.order.activity.RefundDetailActivity;
import com.qualator.bizmerchant.ui.order.activity.SendActivity;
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
 * Implements the swipe layout's listener so that the outer SwipeRefreshLayout calls onRefresh
 * below; the inner list gets its own pull listener in setupPullLoadMore.
 */
public class AllOrdersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.rlView)
    RelativeLayout rlView;

    @BindView(R.id.rv_order_manage)
    PullLoadMoreRecyclerView rvOrderManage;

    /**
     * Set by the injection in onCreate, so it must not be used before onCreate has run.
     */
    @Inject
    AllOrdersPresenter orderPresenter;
    /**
     * 1-based number of the last page requested; onLoadMore raises it before the request and
     * onStringReceived lowers it again if that request fails.
     */
    private int currentPage = 1;
    private boolean canLoad = true;
    /**
     * Stays false until onViewCreated, so a lazyLoad call before the views are bound requests
     * nothing.
     */
    private boolean viewCreated;
    /**
     * Null until the first page with rows arrives, then replaced by each showOrderList call.
     */
    private OrderListAdapter orderAdapter;
    /**
     * Page count from the latest response; onLoadMore compares it with currentPage to decide
     * whether another page exists.
     */
    private int totalPage;
    /**
     * Holds the same list object that was last passed to the adapter's constructor; later pages
     * are appended to it in place, followed by notifyDataSetChanged.
     */
    private List<OrderItem> orderList;
    /**
     * Shared by the refund-confirm, cancel and delete dialogs; each use sets the message and both
     * buttons again, so settings from the previous dialog do not carry over.
     */
    private AlertDialog.Builder messageDialogBuilder;
    /**
     * Used only by the reject-refund dialog, which sets a custom view on it.
     */
    private AlertDialog.Builder refundDialogBuilder;
    private int totalCount;
    /**
     * True while a load-more request for currentPage is pending, so onStringReceived knows to undo
     * the page increment.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated, so orderPresenter is already set when
        // lazyLoad first uses it.
        AllOrdersFragmentComponentImpl.builder().initialize(new AllOrdersModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvOrderManage.addItemDecoration(new RecycleViewDivider(
                getContext(), 0, 1,
                getResources().getColor(R.color.dapter_line)));
        // Set before lazyLoad so the first request can start right here if the page is already
        // visible.
        viewCreated = true;
        lazyLoad();

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    protected void lazyLoad() {
        // isVisibleToUser is inherited from BaseFragment. If any of the three checks fails,
        // nothing is requested and currentPage keeps its value.
        if (this.isVisibleToUser && canLoad && viewCreated) {
            orderPresenter.loadOrders(currentPage);
        } else {
            return;
        }
    }

    @Override
    protected void onFragmentInvisible() {
        // Resets only when rows are loaded. It clears the list the adapter was built with and
        // notifies the adapter, then sets currentPage back to 1 so the next lazyLoad fetches page
        // one. Because orderList is then empty, that page goes through showOrderList and gets a
        // new adapter.
        if (orderList != null && orderList.size() > 0){
            orderList.clear();
            orderAdapter.notifyDataSetChanged();
            currentPage = 1;
            loadingMore = false;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // Any page that arrives ends a pending load-more, whether or not it has rows.
        loadingMore = false;
        // rvOrderManage is null once the view bindings are cleared; a result that arrives late is
        // then dropped.
        if (rvOrderManage != null) {
            rvOrderManage.setPullLoadMoreCompleted();
            Order order = (Order) object;
            com.orhanobut.logger.Logger.d("order : " + order);
            // A page with rows updates the paging totals. A null result or an empty list shows the
            // placeholder rlView and hides the list instead.
            if (order != null && order.getList().size() > 0) {
                totalPage = order.getTotalPage();
                totalCount = order.getTotalCount();
                com.orhanobut.logger.Logger.d("刷新前全部订单order : " + totalCount);
                // If rows are already shown, the page is appended in place: for example, page 2 of
                // 3 adds its items after page 1's. Otherwise this is a first page, and the
                // response list itself becomes orderList.
                if (orderList != null && orderList.size() > 0) {
                    orderList.addAll(order.getList());
                    com.orhanobut.logger.Logger.d("orderList : " + orderList);
                    com.orhanobut.logger.Logger.d("orderList : " + orderList.size());
                    orderAdapter.notifyDataSetChanged();
                } else {
                    orderList = order.getList();
                    com.orhanobut.logger.Logger.d("orderList : " + orderList);
                    com.orhanobut.logger.Logger.d("orderList : " + orderList.size());
                    showOrderList(orderList);
                }

            } else {
                rlView.setVisibility(View.VISIBLE);
                rvOrderManage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the placeholder with the list and builds a new adapter around the given list. The
     * click listeners belong to the adapter, so they and the pull listener are set again for every
     * new adapter.
     */
    private void showOrderList(List<OrderItem> list) {
        rlView.setVisibility(View.GONE);
        rvOrderManage.setVisibility(View.VISIBLE);
        orderAdapter = new OrderListAdapter(getContext(), list);
        rvOrderManage.setLinearLayout();
        // Must come before setAdapter, because RecyclerView.Adapter throws IllegalStateException
        // if stable ids are changed after an observer has registered.
        orderAdapter.setHasStableIds(true);
        rvOrderManage.setAdapter(orderAdapter);

        setupPullLoadMore();
        setupItemListeners();
    }

    private void setupPullLoadMore() {
        // Sets the list's own pull gestures: pulling down reloads page one, and reaching the end
        // asks for the next page. Each action runs after a 1000 ms delay on the shared handler.
        rvOrderManage.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        orderPresenter.refreshOrders(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 3 and currentPage 2, page 3 is requested and
                        // loadingMore is set. With currentPage 3 nothing is left, so a toast is
                        // shown and the spinner is stopped here, since no request is made.
                        if (totalPage > currentPage) {
                            currentPage++;
                            loadingMore = true;
                            orderPresenter.loadOrders(currentPage);
                        } else {
                            ToastUtils.showShort(getContext(), "没有更多的数据");
                            rvOrderManage.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
                // These log the page from the moment of the pull, because the increment only
                // happens after the delay.
                com.orhanobut.logger.Logger.d("page : " + currentPage);
                com.orhanobut.logger.Logger.d("totalPage : " + totalPage);

            }
        });
    }

    @Override
    public void onStringReceived(String s) {
        // Undoes the increment from onLoadMore, for example from 3 back to 2, so the next pull
        // asks for the same page again.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        if (rvOrderManage != null){
            rvOrderManage.setPullLoadMoreCompleted();
        }
        ToastUtils.showShort(getContext(), s);
    }

    /**
     * Connects the adapter's three button callbacks. The button text decides the action, and a
     * label that matches no branch does nothing.
     */
    public void setupItemListeners() {
        orderAdapter.setConfirmOnItemClickListener(new OrderListAdapter.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String orderNo, String buttonText) {
                // Refund details and shipping open their screens with the order number as the
                // "orderNo" extra; the verification screen is opened without it.
                if ("退款详情".equals(buttonText)) {
                    Intent intent = new Intent(getContext(), RefundDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                } else if ("确认核销".equals(buttonText)) {
                    navigateTo(VerificationActivity.class);
                } else if ("去发货".equals(buttonText)) {
                    Intent intent = new Intent(getContext(), SendActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                }
            }
        });

        // The ok button always opens the refund confirmation dialog for that order.
        orderAdapter.setOkOnItemClickListener(new OrderListAdapter.OkClickListener() {
            @Override
            public void onOkClick(String orderNo) {
                showRefundConfirmDialog(orderNo);
            }

        });

        orderAdapter.setCancelOnItemClickListener(new OrderListAdapter.CancelClickListener() {
            @Override
            public void onCancelClick(String orderNo, String buttonText, int position) {
                // Only the delete path passes the row position on to the presenter, together with
                // the order number.
                if ("删除订单".equals(buttonText)) {
                    showDeleteOrderDialog(orderNo, position);
                } else if ("拒绝退款".equals(buttonText)) {
                    showRejectRefundDialog(orderNo);
                } else if ("取消订单".equals(buttonText)) {
                    showCancelOrderDialog(orderNo);
                }
            }
        });

    }

    /**
     * The order number is captured by the positive button's listener and is sent to the presenter
     * only when that button is pressed.
     */
    private void showRefundConfirmDialog(String orderNo) {
        if (messageDialogBuilder == null) {
            messageDialogBuilder = new AlertDialog.Builder(getContext());
        }
        messageDialogBuilder.setMessage("同意退款")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderPresenter.deleteOrder(orderNo);
                        messageDialogBuilder.create().dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                messageDialogBuilder.create().dismiss();
            }
        });
        // Builder.show() creates and shows a new AlertDialog on every call, so each tap gets its
        // own dialog.
        messageDialogBuilder.show();
    }

    private void showCancelOrderDialog(String orderNo) {
        if (messageDialogBuilder == null) {
            messageDialogBuilder = new AlertDialog.Builder(getContext());
        }
        messageDialogBuilder.setMessage("取消订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderPresenter.cancelOrder(orderNo);
                        messageDialogBuilder.create().dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                messageDialogBuilder.create().dismiss();
            }
        });
        messageDialogBuilder.show();
    }

    /**
     * Same builder and flow as the other confirmation dialogs, but the positive button passes the
     * row position as well.
     */
    private void showDeleteOrderDialog(String orderNo, int position) {
        if (messageDialogBuilder == null) {
            messageDialogBuilder = new AlertDialog.Builder(getContext());
        }
        messageDialogBuilder.setMessage("删除订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderPresenter.updateOrderStatus(orderNo, position);

                        messageDialogBuilder.create().dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                messageDialogBuilder.create().dismiss();
            }
        });
        messageDialogBuilder.show();
    }

    /**
     * A dialog with a custom layout that holds a text field and its own ok and cancel buttons. A
     * fresh view is inflated on each call, because one view cannot sit in two dialogs.
     */
    private void showRejectRefundDialog(String orderNo) {
        if (refundDialogBuilder == null) {
            refundDialogBuilder = new AlertDialog.Builder(getContext());
        }
        if (refundDialogBuilder.create().isShowing()) {
            refundDialogBuilder.create().dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog, null);
        refundDialogBuilder.setView(view);
        final EditText editText = (EditText) view.findViewById(R.id.et_dialog);
        Button okButton = (Button) view.findViewById(R.id.btn_dialog_ok);
        Button cancelButton = (Button) view.findViewById(R.id.btn_dialog_cancel);
        editText.setHint("请输入拒绝退款理由");

        // Kept in a local variable so the custom buttons can dismiss this exact instance. They are
        // not AlertDialog buttons, so nothing else closes the dialog except an outside touch or
        // the back key.
        final AlertDialog dialog = refundDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field keeps the dialog open and shows a hint toast. TextUtils.isEmpty
                // checks only for zero length, so a reason made of spaces is still sent.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    String reason = editText.getText().toString();
                    orderPresenter.updateOrder(orderNo, reason);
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

    public void reloadOrders(String orderNo) {
        orderPresenter.refreshOrders(1);
    }

    /**
     * Handles a fresh page one. The paging state is reset first, even when the view is gone, so
     * later loads start from page one. A total of zero shows the placeholder; otherwise the old
     * list is cleared and a new adapter is built around the response list.
     */
    public void showRefreshedOrders(Order order) {
        currentPage = 1;
        loadingMore = false;
        if (rvOrderManage == null) {
            return;
        }
        rvOrderManage.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d( "order : " +order);
        com.orhanobut.logger.Logger.d("刷新后全部订单order : " + order.getTotalCount());
        if (order.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvOrderManage.setVisibility(View.GONE);
        } else {
            totalCount = order.getTotalCount();
            totalPage = order.getTotalPage();
            if (orderList != null && orderList.size() > 0) {
                orderList.clear();
            }
            orderList = order.getList();
            showOrderList(order.getList());
        }

    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // The swipe spinner is turned off as soon as the request goes out, 1000 ms after the
        // gesture, not when the result arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                orderPresenter.refreshOrders(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * Runnables from onRefresh and from the pull listener use bound views, so they are removed
     * when the view is torn down; passing null matches every pending callback and message.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // drop all pending delayed callbacks
        handler.removeCallbacksAndMessages(null);
    }
}
