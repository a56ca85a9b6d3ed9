/*
 * Lists coupons requested with the type value 0 in a pull-to-refresh, load-more list, and shows
 * the rlView placeholder when nothing is listed. Each row can be deleted or put on the shelf
 * through a quantity dialog. onViewCreated loads page 1. onObjectReceived appends a received page
 * or builds the first adapter, and onRefreshSuccess replaces the whole list with a new adapter.
 * The load-more callback and those receivers share page, requestedPage and totalPage. Requests are
 * delayed or queued on the inherited handler, whose posts are dropped in onDestroyView.
 * onDeleteSuccess reloads this list and posts an EventBus event.
 */
package com.qualator.bizmerchant.ui.coupon.fragment;

import android.app.AlertDialog;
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
import com.qualator.bizmerchant.ui.coupon.adapter.MyCouponAdapter;
import com.qualator.bizmerchant.ui.coupon.di.DaggerUnPutComponent;
import com.qualator.bizmerchant.ui.coupon.di2.UnPutModule;
import com.qualator.bizmerchant.ui.coupon.model.Coupon;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;
import com.qualator.bizmerchant.ui.coupon.presenter.UnPutPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class UnPutFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Page last received through loadCoupons. It starts at 1, and only a page that the load-more
     * callback requested advances it, once that page arrives.
     */
    private int page = 1;
    /**
     * Page number of the latest load request. onObjectReceived copies it into page, so every
     * loadCoupons call must set it first. Example: with page 1 and totalPage 2, load-more sets it
     * to 2.
     */
    private int requestedPage = 1;
    @Inject
    UnPutPresenter presenter2;
    private MyCouponAdapter adapter;
    /**
     * Rows currently shown. It is null until the first non-empty page, and it is emptied when the
     * tab is hidden, so the next page received builds a new adapter.
     */
    private List<Coupon> coupons;
    /**
     * Copied from the latest non-null page; load-more stops once page reaches it.
     */
    private int totalPage;
    private int totalCount;
    private boolean viewCreated = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, so presenter2 is ready before onViewCreated issues the first
        // load.
        DaggerUnPutComponent.builder().unPutModule(new UnPutModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unput;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the first load; loadIfVisible checks it and onDestroyView clears it.
        viewCreated = true;
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        page = 1;
        // requestedPage is reset too, because onObjectReceived copies it into page when this page
        // arrives.
        requestedPage = 1;
        presenter2.loadCoupons(0, page);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    /**
     * Refreshes only when the tab is visible and its views are bound. A hint that arrives before
     * onViewCreated does nothing, and onViewCreated then loads page 1 itself.
     */
    public void loadIfVisible() {
        if (this.getUserVisibleHint() && viewCreated)
            loadData();
    }

    private void loadData() {
        // Queued on the handler, so the request runs after the visibility callback has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                presenter2.refreshCoupons(0, 1);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // Hiding the tab empties the shown list, so the next page received rebuilds the
            // adapter instead of appending to old rows.
            if (coupons != null && coupons.size() > 0) {
                coupons.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        if (recyclerView != null) {
            // Ends the load-more indicator for any received result, including an empty or null
            // page.
            recyclerView.setPullLoadMoreCompleted();
            CouponPage couponInfo = (CouponPage) object;
            // Apart from the resets to 1, the page counter advances only here, once a requested
            // page has arrived.
            page = requestedPage;
            Logger.d("couponInfo : " + couponInfo);
            if (couponInfo != null) {
                totalPage = couponInfo.getTotalPage();
                totalCount = couponInfo.getTotalCount();
            }
            Logger.d("totalPage : " + totalPage);
            Logger.d("totalCount : " + totalCount);
            // A non-empty page is appended when rows are already shown, or otherwise becomes the
            // list of a new adapter. An empty or null page shows rlView and hides the list.
            if (couponInfo != null && couponInfo.getList().size() > 0) {
                Logger.d("刷新前已过期 : " + couponInfo.getTotalCount());
                if (coupons != null && coupons.size() > 0) {
                    coupons.addAll(couponInfo.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    coupons = couponInfo.getList();
                    setupAdapter(coupons);
                }
            } else {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Builds a fresh adapter over couponList, shows the list, and wires load-more plus both row
     * clicks: use opens the quantity dialog, and delete goes straight to deleteCoupon.
     */
    private void setupAdapter(List<Coupon> couponList) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLinearLayout();
        adapter = new MyCouponAdapter(getContext(), couponList);
        recyclerView.setAdapter(adapter);
        setupLoadMore();

        adapter.setUseOnItemClickListener(new MyCouponAdapter.OnUseClickListener() {
            @Override
            public void onUseClick(final String id, final int stockNum) {
                // id and stockNum come from the clicked row; stockNum is the upper bound the
                // dialog accepts.
                showEditDialog(id, stockNum);
            }
        });

        adapter.setDeleteOnItemClickListener(new MyCouponAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String id) {
                presenter2.deleteCoupon(id);
            }
        });

    }

    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                // Pulling down on the list itself refreshes from page 1 after a one-second delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter2.refreshCoupons(0, 1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 2 and page 1, this requests page 2. Once page is
                        // 2, a toast is shown and the indicator is stopped here, since no request
                        // is made.
                        if (totalPage > page) {
                            requestedPage = page + 1;
                            presenter2.loadCoupons(0, requestedPage);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onStringReceived(String result) {
        // recyclerView is null before binding and after unbind, so the indicator is touched only
        // while the views exist; the toast shows either way.
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showShort(getContext(), result);
    }

    public void onRefreshSuccess(CouponPage couponPage) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        if (couponPage != null) {
            Logger.d("刷新后已过期 : " + couponPage.getTotalCount());
            // A zero total shows the placeholder and leaves the old rows and counters unchanged.
            if (couponPage.getTotalCount() == 0) {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                totalCount = couponPage.getTotalCount();
                totalPage = couponPage.getTotalPage();
                // Replacing the list restarts paging, so load-more next asks for page 2.
                page = 1;
                coupons = couponPage.getList();
                setupAdapter(coupons);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Swipe refresh asks for page 1 after one second and stops the spinner straight away,
        // without waiting for the reply.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter2.refreshCoupons(0, 1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * The field starts at stockNum. OK does nothing on empty text. A value above stockNum shows a
     * toast and leaves the dialog open; with stockNum 50, entering 60 is refused and 50 is sent.
     * Text that is not an int is ignored, like empty text.
     */
    private void showEditDialog(final String id, final int stockNum) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_edit, null);
        builder.setView(view);

        final EditText editText = (EditText) view.findViewById(R.id.et_dialog);
        final Button btnOk = (Button) view.findViewById(R.id.btn_dialog_ok);
        final Button btnCancel = (Button) view.findViewById(R.id.btn_dialog_cancel);
        // Prefilled with stockNum, so pressing OK without editing puts the whole stock.
        editText.setText(stockNum + "");
        // The dialog is built before the listeners so that they can dismiss it. Tapping outside
        // also closes it without sending anything.
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    int i;
                    try {
                        i = Integer.valueOf(editText.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Only the upper bound is checked. Any int up to stockNum, zero included, goes
                    // to putOnShelf and closes the dialog.
                    if (i > stockNum) {
                        ToastUtils.showShort(getContext(), "投放数量不能超过总数量");
                    } else {
                        presenter2.putOnShelf(id, i);
                        dialog.dismiss();
                    }
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * After a delete, and after a put on the shelf, which moves the coupon to the unclaimed tab:
     * the posted event makes that tab reload too.
     */
    public void onDeleteSuccess(String message) {
        ToastUtils.showShort(getContext(),message);
        presenter2.refreshCoupons(0,1);
        EventBus.getDefault().post("刷新数据");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending post, including the delayed refresh and load-more runnables, so none
        // of them runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
        viewCreated = false;
    }
}
