/*
 * Shows the paged list of union applications this merchant has sent and opens a detail screen for
 * a tapped row. The first page is requested directly when the view is created, and later pages
 * come through the load-more listener. Full reloads of page 1 come from pull, swipe or the page
 * becoming visible, each delayed 1000 ms on the shared handler. onObjectReceived appends to the
 * list or starts it, onRefreshSuccess replaces it and onStringReceived reports failures. They
 * share pageNum, totalPage and loadingMore, so a failed load-more is retried at the same page.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivity;
import com.qualator.bizmerchant.ui.union.adapter.MySendUnionAdapter;
import com.qualator.bizmerchant.ui.union.di.component.fragment.DaggerSendApplyFragmentComponent;
import com.qualator.bizmerchant.ui.union.di.fragment.SendApplyFragmentModule;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.presenter.SendApplyPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SendApplyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    SendApplyPresenter sendApplyPresenter;
    @BindView(R.id.rv_send_apply)
    PullLoadMoreRecyclerView rvSend;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;


    private MySendUnionAdapter adapter;
    /**
     * One-based number of the last requested page; stepped back when a load-more fails and reset
     * to 1 on refresh or when a new view is created.
     */
    private int pageNum = 1;
    private int totalPage;
    private List<UnionItem> records;
    private int totalCount;
    /**
     * Set only while a load-more request is pending, so a failure can undo its pageNum increment.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_apply;
    }

    /**
     * Set in onViewCreated; refreshIfVisible does nothing before that.
     */
    private boolean isViewCreated = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerSendApplyFragmentComponent
                .newBuilder()
                .sendApplyFragmentModule(new SendApplyFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        rvSend.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Loads page 1 directly, not through the delayed requestData path, also for a recreated
        // view.
        pageNum = 1;
        // Old rows are emptied so the reply starts a new list instead of being appended.
        if (records != null) {
            records.clear();
        }
        sendApplyPresenter.loadSendApplyObject(pageNum);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    public void refreshIfVisible() {
        // Skips the reload until the view exists, because onViewCreated does its own first load.
        if (getUserVisibleHint() && isViewCreated) {
            //加载数据
            requestData();
        }
    }

    /**
     * Reloads page 1 after 1000 ms on the shared handler, whose pending posts are removed in
     * onDestroyView.
     */
    private void requestData() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendApplyPresenter.loadSendApply(1);
            }
        }, 1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 如果为true表面当前Fragment可见，false为不可见
        if (isVisibleToUser) {//判断是否可见
            refreshIfVisible();
        } else {
            // Leaving the page empties the shown rows, so the next reply starts a new list.
            if (records != null && records.size() > 0) {
                records.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onObjectReceived(Object object) {
        loadingMore = false;
        // A null rvSend means the view is gone, so the reply is dropped after loadingMore is
        // cleared.
        if (rvSend != null) {
            rvSend.setPullLoadMoreCompleted();
            UnionPage info = (UnionPage) object;
            com.orhanobut.logger.Logger.d("unionInfo : " + info);
            // A non-empty page is appended to existing rows and the adapter notified, or starts the
            // list, sets totalPage and totalCount and builds the adapter around records.
            if (info != null && info.getList().size() > 0) {
                if (records != null && records.size() > 0) {
                    records.addAll(info.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    totalPage = info.getTotalPage();
                    totalCount = info.getTotalCount();
                    com.orhanobut.logger.Logger.d("发送的申请刷新前：" + totalCount);
                    com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
                    records = info.getList();
                    initAdapter(records);
                }
            } else {
                // A null or empty page shows rlView and still installs the pull listener, so
                // pulling keeps working.
                rlView.setVisibility(View.VISIBLE);
                setLoadMoreListener();
            }
        }
    }

    /**
     * Shows the list and replaces the adapter with one over info, then reattaches the pull and
     * item-click listeners.
     */
    private void initAdapter(List<UnionItem> info) {
        rlView.setVisibility(View.GONE);
        rvSend.setVisibility(View.VISIBLE);
        rvSend.setLinearLayout();

        adapter = new MySendUnionAdapter(getContext(), info);
        rvSend.setAdapter(adapter);
        setLoadMoreListener();
        adapter.setOnItemClickListener(new MySendUnionAdapter.OnOwnerSelectedListener() {
            @Override
            public void onOwnerSelected(String position) {
                Intent intent = new Intent(getContext(), UnionListDetailsActivity.class);
                intent.putExtra("id", position);
                // The id extra carries the string the adapter reports for the row; index is always
                // 1.
                intent.putExtra("index",1);
                startActivity(intent);
            }
        });

    }

    /**
     * Installs the pull handlers: refresh reloads page 1, and load-more asks for pageNum + 1 while
     * pages remain, both after 1000 ms.
     */
    private void setLoadMoreListener() {
        rvSend.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendApplyPresenter.loadSendApply(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: totalPage 2 and pageNum 1 request page 2 with loadingMore set;
                        // a second pull at pageNum 2 only shows the no-more-data toast and stops
                        // the spinner.
                        if (totalPage > pageNum) {
                            pageNum++;
                            loadingMore = true;
                            sendApplyPresenter.loadSendApplyObject(pageNum);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            rvSend.setPullLoadMoreCompleted();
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
            // Undoes the load-more increment so the same page is requested next time.
            pageNum--;
        }
        if (rvSend != null) {
            rvSend.setPullLoadMoreCompleted();
        }
        com.orhanobut.logger.Logger.d(result);
        ToastUtils.showShort(getContext(), result);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending delayed loads so none run after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    public void onRefreshSuccess(UnionPage info) {
        // Ignored once the view is gone.
        if (rvSend == null) {
            return;
        }
        pageNum = 1;
        loadingMore = false;
        rvSend.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d("发送的申请刷新后： totalCount : " + info.getTotalCount());
        // A zero total shows the empty view and keeps the old records and totals.
        if (info.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvSend.setVisibility(View.GONE);
        } else {
            totalCount = info.getTotalCount();
            totalPage = info.getTotalPage();
            if (records != null && records.size() > 0) {
                records.clear();
            }
            records = info.getList();
            initAdapter(records);
        }
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendApplyPresenter.loadSendApply(1);
                // The swipe spinner is stopped when the request is sent, not when the reply
                // arrives.
                refresh.setRefreshing(false);
            }
        }, 1000);
    }
}
