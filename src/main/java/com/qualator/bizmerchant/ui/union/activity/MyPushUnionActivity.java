/*
 * Lists the unions this merchant has published, with pull-to-refresh, load-more and a per-item
 * cancel action. onCreate injects the presenter and asks loadPushUnions for page 1. Results come
 * back as whole pages through onObjectReceived, which appends, and through onRefreshData, which
 * replaces; messages arrive through onStringReceived. Refresh and reload go through
 * loadPushUnion(1), and load-more goes through loadPushUnions. Every gesture request is posted
 * through delayedRunner with a one-second delay, and onDestroy removes all pending posts.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.union.adapter.UnionAdapter;
import com.qualator.bizmerchant.ui.union.injection.MyPushUnionComponentImpl;
import com.qualator.bizmerchant.ui.union.di.activity.MyPushUnionActivityModule;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.presenter.MyPushUnionPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class MyPushUnionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Inject
    MyPushUnionPresenter presenter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * The load-more callback raises this before it sends its request; onRefreshData resets it to
     * 1.
     */
    private int pageNum = 1;
    private UnionAdapter adapter;
    private int totalPage;
    private int totalCount;
    private List<UnionItem> unionList;
    private android.os.Handler delayedRunner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mypush_union);
        tbTvCenter.setText("我的发布");
        tbIbLeft.setVisibility(View.VISIBLE);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.dapter_line)));
        MyPushUnionComponentImpl.builder()
                .setModule(new MyPushUnionActivityModule(this))
                .build().inject(this);

        // The presenter was injected just above, so this call finds it set.
        presenter.loadPushUnions(pageNum);
        refresh.setOnRefreshListener(MyPushUnionActivity.this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        delayedRunner = new android.os.Handler();
    }

    @Override
    public void onObjectReceived(Object data) {
        UnionPage page = (UnionPage) data;
        com.orhanobut.logger.Logger.d("list" + page.getList());
        // A page with items is appended if a list is already shown; otherwise it becomes the first
        // list, and the totals are recorded only on that first page.
        if (page != null && page.getList().size() > 0) {
            if (unionList != null) {
                unionList.addAll(page.getList());
                adapter.notifyDataSetChanged();
            } else {
                totalPage = page.getTotalPage();
                totalCount = page.getTotalCount();
                com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
                com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
                unionList = page.getList();
                showList(unionList);
            }
        } else {
            // 无数据
            rlView.setVisibility(View.VISIBLE);
            // Even with no items the pull listener is installed, so that pulling can still trigger
            // a reload.
            setupLoadMore();
        }
    }

    private void showList(List<UnionItem> list) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLinearLayout();
        adapter = new UnionAdapter(this, list);

        recyclerView.setAdapter(adapter);

        // A tap reports the item's union id, and the presenter is asked to cancel that
        // publication; the TextView argument is not used.
        adapter.setOnItemClickListener(new UnionAdapter.OnApplyClickListener() {
            @Override
            public void onApplyClick(String unionId, TextView textView) {
                presenter.cancelPush(unionId);
            }
        });
        setupLoadMore();
    }

    /**
     * Called both from showList and from the empty case, so the gestures behave the same with or
     * without a list.
     */
    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadPushUnion(1);
                    }
                }, 1000L);

            }

            @Override
            public void onLoadMore() {
                delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 2 and pageNum 1, pageNum becomes 2 and page 2 is
                        // requested. On the next load-more, 2 > 2 is false, so a long toast says
                        // there is no more data and the spinner is stopped.
                        if (totalPage > pageNum) {
                            pageNum++;
                            presenter.loadPushUnions(pageNum);
                        } else {
                            ToastUtils.showLong(MyPushUnionActivity.this, "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000L);

            }
        });
    }

    @Override
    public void onStringReceived(String message) {
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showShort(this, message);
    }

    /**
     * Reloads page 1 through the same presenter call that the refresh gestures use.
     */
    public void reload() {
        presenter.loadPushUnion(1);
    }

    /**
     * Replaces the whole list. A total of zero hides the RecyclerView and shows the placeholder;
     * otherwise the totals are updated and showList builds a new adapter.
     */
    public void onRefreshData(UnionPage data) {
        pageNum = 1;
        recyclerView.setPullLoadMoreCompleted();
        if (data.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            totalCount = data.getTotalCount();
            totalPage = data.getTotalPage();

            if (unionList != null && unionList.size() > 0) {
                unionList.clear();
            }
            unionList = data.getList();
            showList(unionList);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden once the request has been issued, before its result arrives.
        delayedRunner.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadPushUnion(1);
                refresh.setRefreshing(false);
            }
        }, 1000L);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable, so no delayed request runs after
        // destruction.
        delayedRunner.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
