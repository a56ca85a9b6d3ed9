/*
 * Lists the merchant's own unions, one page at a time, with pull-to-refresh, load-more and a quit
 * action on each item. onCreate injects the presenter and asks for page 1. Results come back
 * through three callbacks: onObjectReceived appends a page, onRefreshData replaces the list, and
 * onStringReceived shows a message. Every refresh or load-more request is posted through
 * delayedRunner with a one-second delay, and onDestroy removes all pending posts. When the total
 * count is zero, the rlView placeholder is shown and the RecyclerView is hidden.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.union.adapter.MyMerchantUnionAdapter;
import com.qualator.bizmerchant.ui.union.injection.MyMerchantUnionComponentImpl;
import com.qualator.bizmerchant.ui.union.di.activity.MyMerchantUnionActivityModule;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.presenter.MyMerchantUnionPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class MyMerchantUnionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Inject
    MyMerchantUnionPresenter presenter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Pages start at 1. onRefreshData resets this to 1, and it is raised only when a page
     * requested by the load-more callback arrives.
     */
    private int pageNum = 1;
    /**
     * Page of the last load-more request; it becomes pageNum once that page arrives.
     */
    private int requestedPage = 1;
    /**
     * Both totals come from the most recent response, whether it arrived through onObjectReceived
     * or onRefreshData; load-more compares totalPage with pageNum.
     */
    private int totalCount;
    private int totalPage;
    /**
     * The data shown by the current adapter; later pages are added to it with addAll.
     */
    private List<MerchantUnion> unionList;
    private MyMerchantUnionAdapter adapter;
    /**
     * Created in onCreate on the main thread, so the delayed runnables run there and may touch
     * views.
     */
    private android.os.Handler delayedRunner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_merchant_union);
        tbTvCenter.setText("我的联盟");
        tbIbLeft.setVisibility(View.VISIBLE);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.dapter_line)));
        // Injection must come before the first presenter call on the next line, or presenter would
        // still be null.
        MyMerchantUnionComponentImpl.builder()
                .setModule(new MyMerchantUnionActivityModule(this))
                .build().inject(this);
        // Requests the first page, since pageNum is still 1 here.
        presenter.refreshMyUnion(pageNum);
        refresh.setOnRefreshListener(MyMerchantUnionActivity.this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        delayedRunner = new android.os.Handler();
    }

    @Override
    public void onStringReceived(String message) {
        // Stops the load-more spinner first, so it also stops when a page arrives that adds
        // nothing.
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showShort(this, message);
    }

    @Override
    public void onObjectReceived(Object data) {
        recyclerView.setPullLoadMoreCompleted();
        UnionListResponse response = (UnionListResponse) data;
        // On the first response requestedPage is still 1, so pageNum stays 1; once a load-more for
        // page 2 completes, pageNum becomes 2.
        pageNum = requestedPage;
        com.orhanobut.logger.Logger.d("info : " + response);
        totalCount = response.getTotalCount();
        totalPage = response.getTotalPage();
        // With no data, the RecyclerView is hidden and the placeholder shown, whichever page
        // asked.
        if (totalCount > 0) {
            // If a list is already showing, the new page is appended and the existing adapter is
            // redrawn; otherwise, showList builds the first adapter.
            if (unionList != null && unionList.size() > 0) {
                unionList.addAll(response.getList());
                adapter.notifyDataSetChanged();
            } else {
                unionList = response.getList();
                showList(response.getList());
            }
        } else {
            // No data
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new adapter and sets both the pull listener and the item listener again,
     * so onRefreshData can rebuild the screen from scratch.
     */
    private void showList(List<MerchantUnion> list) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLinearLayout();

        adapter = new MyMerchantUnionAdapter(this, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pulling down inside the list reloads page 1 through loadMyUnion, the same path
                // as the swipe refresh and showMessageAndReload.
                delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadMyUnion(1);
                    }
                }, 1000L);
            }

            @Override
            public void onLoadMore() {
                delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 3 and pageNum 1, requestedPage becomes 2 and page 2 is
                        // requested; pageNum moves only when that page arrives. At pageNum 3 the
                        // toast says there is no more data, and the spinner is stopped here
                        // because no response will come.
                        if (totalPage > pageNum) {
                            requestedPage = pageNum + 1;
                            presenter.refreshMyUnion(requestedPage);
                        } else {
                            ToastUtils.showShort(
                                    MyMerchantUnionActivity.this, "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000L);
            }
        });
        // The adapter reports the union id of the tapped item, and the presenter is asked to quit
        // that union.
        adapter.setOnItemClickListener(new MyMerchantUnionAdapter.OnMerchantApplyListener() {
            @Override
            public void onApply(String unionId) {
                presenter.quitUnion(unionId);
            }
        });
    }

    /**
     * Shows the message, then reloads page 1.
     */
    public void showMessageAndReload(String message) {
        ToastUtils.showShort(this, message);
        presenter.loadMyUnion(1);
    }

    @Override
    public void onRefresh() {
        delayedRunner.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadMyUnion(1);
                // The swipe spinner is hidden as soon as the request is issued, not when its
                // result arrives.
                refresh.setRefreshing(false);
            }
        }, 1000L);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable, so no delayed request runs after the
        // activity is destroyed.
        delayedRunner.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onRefreshData(UnionListResponse data) {
        // MyMerchantUnionActivity_ViewBinding.unbind sets recyclerView to null, so a result that
        // arrives after unbinding is ignored here.
        if (recyclerView == null) return;
        pageNum = 1;
        recyclerView.setPullLoadMoreCompleted();
        totalCount = data.getTotalCount();
        totalPage = data.getTotalPage();
        com.orhanobut.logger.Logger.d("刷新后： totalCount ：" + totalCount);
        if (data.getTotalCount() > 0) {
            unionList = data.getList();
            showList(data.getList());
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_left)
    public void onViewClick(View view) {
        navigateToAndFinish(MerchantUnionActivity.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateToAndFinish(MerchantUnionActivity.class);
    }
}
