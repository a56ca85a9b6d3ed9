/*
 * Stacks a SwipeRefreshLayout holding a RecyclerView above a hidden "loading" footer, and the
 * swipe area takes whatever height the footer leaves. A pull-down calls onRefresh, unless no
 * listener is set or a load-more is under way; then the spinner stops at once. Scrolling down with
 * the last adapter row visible calls onLoadMore once and shows the footer. Neither happens again
 * until setPullLoadMoreCompleted clears both states. The last-row check needs setLinearLayout
 * first, because it only recognises a LinearLayoutManager.
 */
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for WuXiaolong's {@code PullLoadMoreRecyclerView}, a library no registry serves: a
 * {@link SwipeRefreshLayout} around a {@link RecyclerView}, with a "loading" footer below. Pulling
 * down asks the listener to refresh; scrolling down to the last row asks it for more.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {

    /** Pull-down and load-more callbacks. */
    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView footerView;
    private PullLoadMoreListener listener;
    private boolean loadingMore;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        recyclerView = new RecyclerView(context);
        recyclerView.setVerticalScrollBarEnabled(true);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        footerView = new TextView(context);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        footerView.setPadding(padding, padding, padding, padding);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText("正在加载…");
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener == null || loadingMore) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && isAtLastRow()) {
                    loadMore();
                }
            }
        });
    }

    /** Shows the rows as a vertical list. */
    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Adds a divider (or other decoration) between the rows. */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Ends the refresh or load-more under way: hides the spinner and the footer. */
    public void setPullLoadMoreCompleted() {
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        footerView.setVisibility(GONE);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    private boolean isAtLastRow() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    private void loadMore() {
        if (listener == null || loadingMore || swipeRefreshLayout.isRefreshing()) {
            return;
        }
        loadingMore = true;
        footerView.setVisibility(VISIBLE);
        listener.onLoadMore();
    }
}
