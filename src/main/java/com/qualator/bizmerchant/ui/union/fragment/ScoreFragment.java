/*
 * Shows a paged list of merchant unions filtered by a category type, with a fixed status of 2, and
 * lets the user apply to join one. Every request goes through the injected ScorePresenter.
 * onObjectReceived appends a page or starts the list, onRefreshSuccess restarts it at page 1, and
 * onStringReceived reports failures. These handlers share pageNum, totalPage and loadingMore with
 * the load-more callback, so a failed page can be asked for again. Category changes arrive as
 * EventBus strings, so the fragment registers in onCreate and unregisters in onDestroy.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.HallAdapter;
import com.qualator.bizmerchant.ui.union.di.component.fragment.DaggerScoreFragmentComponent;
import com.qualator.bizmerchant.ui.union.di.fragment.ScoreFragmentModule;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.presenter.ScorePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    @Inject
    ScorePresenter scorePresenter;

    @BindView(R.id.rlView)
    RelativeLayout rlView;

    private HallAdapter adapter;

    /**
     * Category code set by onEvent, from 0 to 6, and sent with every request.
     */
    private int type;
    private int totalCount;
    private int totalPage;
    private boolean isViewCreated;
    /**
     * One-based number of the last requested page, lowered again when that page fails. It is reset
     * to 1 when rows are cleared or refreshed.
     */
    private int pageNum = 1;
    /**
     * Passed unchanged as the status argument of every request.
     */
    private int status = 2;
    private boolean needLoad = true;
    private List<MerchantUnion> records;
    /**
     * True only while a load-more request is outstanding, so onStringReceived knows to step
     * pageNum back.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_score;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerScoreFragmentComponent.newBuilder()
                .scoreFragmentModule(new ScoreFragmentModule(this))
                .build()
                .inject(this);
        // Needed for onEvent to receive category strings; undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Requests pageNum now if the page is already visible; lazyLoad returns early otherwise.
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || !needLoad || !isViewCreated) {
            return;
        }

        //加载数据
        scorePresenter.requestScore(status, type, pageNum);

    }

    @Override
    protected void onFragmentInvisible() {
        // Clearing the rows and resetting pageNum makes the next load start again at page 1; an
        // empty list is left as it is.
        if (records != null && records.size() > 0) {
            records.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            loadingMore = false;
        }
    }

    @Override
    public void onStringReceived(String result) {
        // Undoes the increment made in onLoadMore: pageNum raised from 2 to 3 returns to 2 on
        // failure, so the next pull asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
        }
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showShort(getContext(), result);
    }

    @Override
    public void onObjectReceived(Object object) {
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();

        UnionListResponse info = (UnionListResponse) object;
        com.orhanobut.logger.Logger.d("info : " + info);
        totalCount = info.getTotalCount();

        totalPage = info.getTotalPage();

        // A zero total hides the list and shows rlView; records are not touched.
        if (totalCount > 0) {
            // Rows already shown mean this is a following page, appended in place; otherwise the
            // page starts the list and builds a new adapter.
            if (records != null && records.size() > 0) {
                records.addAll(info.getList());
                adapter.notifyDataSetChanged();
            } else {
                records = info.getList();
                initAdapter(info.getList());
            }
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending delayed requests so none run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        // Shown again, the page loads once its new view exists.
        isViewCreated = false;
    }

    /**
     * Each call replaces the adapter and its pull and apply listeners with new ones over info.
     */
    private void initAdapter(List<MerchantUnion> info) {
        try {
            rlView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLinearLayout();

            adapter = new HallAdapter(getContext(), info);

            recyclerView.setAdapter(adapter);

            recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                @Override
                public void onRefresh() {
                    // Pull to refresh asks for page 1 after 500 ms through requestScoreDetail, the
                    // same call used by swipe refresh and category changes.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scorePresenter.requestScoreDetail(status, type, 1);
                        }
                    }, 500);
                }

                @Override
                public void onLoadMore() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example: totalPage 3 and pageNum 2 raise pageNum to 3 and request
                            // that page; at pageNum 3 the user is told there is no more data and
                            // the spinner stops.
                            if (totalPage > pageNum) {
                                pageNum++;
                                loadingMore = true;
                                scorePresenter.requestScore(status, type, pageNum);
                            } else {
                                ToastUtils.showShort(getContext(), "没有更多的数据");
                                recyclerView.setPullLoadMoreCompleted();
                            }
                        }
                    }, 500);
                }
            });

            adapter.setApplyOnItemClickListener(new HallAdapter.OnApplyListener() {
                @Override
                public void onApply(String id) {
                    // Passes the id of the chosen union straight to the presenter.
                    scorePresenter.applyToJoin(id);
                }
            });

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {

        com.orhanobut.logger.Logger.d("onEvent : " + msg);

        // Each of seven category labels maps to a type from 0 to 6; any other string keeps the
        // current type but still triggers a reload.
        if ("全部".equals(msg)) {
            type = 0;
        } else if ("酒店".equals(msg)) {
            type = 1;
        } else if ("餐饮".equals(msg)) {
            type = 2;
        } else if ("娱乐".equals(msg)) {
            type = 3;
        } else if ("景区".equals(msg)) {
            type = 4;
        } else if ("特产".equals(msg)) {
            type = 5;
        } else if ("旅行社".equals(msg)) {
            type = 6;
        }

        //刷新页面
        // A page whose view is gone only keeps the type; it loads it when shown again.
        if (recyclerView != null) scorePresenter.requestScoreDetail(status, type, 1);
    }

    /**
     * Replaces the list with a fresh page 1: pageNum and loadingMore are reset, totals are taken
     * from info, and a non-empty result rebuilds the adapter.
     */
    public void onRefreshSuccess(UnionListResponse info) {
        pageNum = 1;
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        totalCount = info.getTotalCount();
        totalPage = info.getTotalPage();
        com.orhanobut.logger.Logger.d("刷新后： totalCount ：" + totalCount);
        if (info.getTotalCount() > 0) {
            records = info.getList();
            initAdapter(info.getList());
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The spinner is stopped when the request is sent after 500 ms, not when the reply arrives.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scorePresenter.requestScoreDetail(status, type, 1);
                refresh.setRefreshing(false);
            }
        }, 500);
    }

    /**
     * Shows the message and reloads page 1 of the current type.
     */
    public void onRelieveSuccess(String msg) {
        ToastUtils.showShort(getContext(), msg);
        scorePresenter.requestScoreDetail(status, type, 1);
    }
}
