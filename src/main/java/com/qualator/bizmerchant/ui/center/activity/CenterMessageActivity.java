/*
 * Message centre screen that loads pages of messages from a presenter into a list with
 * pull-to-refresh and load-more. Page 1 is requested in onCreate. Pull gestures become handler
 * messages that run one second later: a refresh asks the presenter for page 1, and a load-more
 * asks for currentPage + 1 while totalPages allows it. onObjectReceived commits requestedPage as
 * currentPage, records the totals, and either appends to the shown list or builds the list.
 * refreshMessages replaces the list and restarts paging at page 1.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.CenterMessageActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.CenterMessageModule;
import com.qualator.bizmerchant.presenter.CenterMessagePresenter;
import com.qualator.bizmerchant.ui.adapter.CenterMessageAdapter;
import com.qualator.bizmerchant.ui.center.bean.CenterMessage;
import com.qualator.bizmerchant.ui.center.model.CenterMessage2;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息中心
 */
public class CenterMessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    private CenterMessageAdapter adapter;
    @Inject CenterMessagePresenter presenter;

    //当前页码
    private int currentPage = 1;
    /**
     * The page asked for most recently; it becomes currentPage only when a response arrives, so a
     * failed request does not advance paging.
     */
    private int requestedPage = 1;
    private int totalCount;
    /**
     * Taken from the last non-empty response; load-more stops once currentPage reaches it.
     */
    private int totalPages;
    private List<CenterMessage> messages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_message);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.dapter_line)));
        tbTvCenter.setText("消息中心");
        tbIbLeft.setVisibility(View.VISIBLE);

        CenterMessageActivityComponentImpl.builder().centerMessageModule(new CenterMessageModule(this)).build().inject(
                this);
        presenter.loadMessage(currentPage);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. what 1 means refresh and what 2 means load more.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //下拉刷新
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadMessageDetail(1);
                    }
                }, 1000);
            } else if (msg.what == 2) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPages 3 and currentPage 1, page 2 is requested; at
                        // currentPage 3 the indicator stops and the toast says "no more data".
                        if (totalPages > currentPage) {
                            requestedPage = currentPage + 1;
                            presenter.loadMessage(requestedPage);
                        } else {
                            recyclerView.setPullLoadMoreCompleted();
                            ToastUtils.showShort(CenterMessageActivity.this, "没有更多的数据");
                        }
                    }
                }, 1000);
            }
        }
    };

    @Override
    public void onObjectReceived(Object object) {
        // Returns early for responses that arrive while the bound list view is null.
        if (recyclerView == null) return;
        // The loading indicator is stopped for every response, empty or not.
        recyclerView.setPullLoadMoreCompleted();
        CenterMessage2 response = (CenterMessage2) object;
        // Committed before the size check, so even an empty page advances currentPage.
        currentPage = requestedPage;
        // A non-empty page extends the current list in place, or builds the list and adapter if it
        // is the first page; the totals are taken only from non-empty pages.
        if (response != null && response.getList().size() > 0) {
            totalPages = response.getTotalPage();
            totalCount = response.getTotalCount();
            if (messages != null && messages.size() > 0) {
                messages.addAll(response.getList());
                adapter.notifyDataSetChanged();
            } else {
                messages = response.getList();
                showMessages(messages);
            }
        } else {
            // An empty or null response shows the empty view and still attaches the pull listener,
            // so the user can refresh.
            rlView.setVisibility(View.VISIBLE);
            setupLoadMore();
        }
    }

    /**
     * Each call creates a new adapter.
     */
    private void showMessages(List<CenterMessage> messages) {
        // Hides the empty view and reattaches the pull listener along with the new adapter.
        rlView.setVisibility(View.GONE);
        recyclerView.setLinearLayout();
        adapter = new CenterMessageAdapter(messages, this);
        recyclerView.setAdapter(adapter);
        setupLoadMore();
    }

    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Message.obtain reuses a pooled Message instead of allocating one.
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onLoadMore() {
                Message message = Message.obtain();
                message.what = 2;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void onStringReceived(String errorMsg) {
        if (recyclerView == null) return;
        recyclerView.setPullLoadMoreCompleted();
        // errorMsg is shown unchanged in a short toast.
        ToastUtils.showShort(this, errorMsg);
    }

    public void refreshMessages(CenterMessage2 response) {
        // A refresh restarts paging from page 1.
        currentPage = 1;
        recyclerView.setPullLoadMoreCompleted();
        // The branch is chosen by totalCount, not by list size. The old list is cleared before the
        // response list and a new adapter replace it; with a zero total only the empty view is
        // shown.
        if (response.getTotalCount() > 0) {
            if (messages != null && messages.size() > 0) {
                messages.clear();
            }
            messages = response.getList();
            showMessages(messages);
        } else {
            rlView.setVisibility(View.VISIBLE);
        }

    }
}
