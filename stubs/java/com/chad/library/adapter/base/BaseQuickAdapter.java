package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's (2.x) {@code BaseQuickAdapter}, a library no
 * registry serves: a RecyclerView adapter over a data list (the caller's own list object, so the
 * caller may append to it and call {@code notifyDataSetChanged()}), one item layout per row filled
 * by {@link #convert}, optional header and footer views, item clicks, and a load-more row at the
 * end that asks {@link RequestLoadMoreListener} for the next page when it comes into view.
 * Rows are held by {@link BaseViewHolder} itself (the app declares no holder subclass).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_LOAD_MORE = 3;

    /** load-more states: idle (asks when shown), asking, last request failed, no more pages */
    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    private final int layoutResId;
    private final List<T> data;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int loadState = LOAD_IDLE;
    private boolean loadEndGone;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills one row's views from its item. */
    protected abstract void convert(K helper, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Turns load-more on: the row at the end asks {@code listener} for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /** The page asked for has arrived: the load-more row may ask again. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** The page asked for failed: the load-more row says so and asks again when tapped. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    /** No more pages: the load-more row says so. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages; with {@code gone} the load-more row disappears. */
    public void loadMoreEnd(boolean gone) {
        loadEndGone = gone;
        setLoadState(LOAD_END);
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newSectionLayout(header);
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newSectionLayout(footer);
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    private LinearLayout newSectionLayout(View first) {
        LinearLayout layout = new LinearLayout(first.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private void setLoadState(int state) {
        loadState = state;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerLayout == null ? 0 : 1;
    }

    private int footerCount() {
        return footerLayout == null ? 0 : 1;
    }

    private int loadMoreCount() {
        if (loadMoreListener == null || data.isEmpty() || (loadState == LOAD_END && loadEndGone)) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        int index = position - headerCount();
        if (index < data.size()) {
            return TYPE_ITEM;
        }
        index -= data.size();
        return index < footerCount() ? TYPE_FOOTER : TYPE_LOAD_MORE;
    }

    @Override
    public long getItemId(int position) {
        // callers may turn stable ids on; a row's position is its id
        return position;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return createHolder(detach(headerLayout));
            case TYPE_FOOTER:
                return createHolder(detach(footerLayout));
            case TYPE_LOAD_MORE:
                return createLoadMoreHolder(parent);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
                final K holder = createHolder(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition() - headerCount();
                        if (onItemClickListener != null && position >= 0 && position < data.size()) {
                            onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                        }
                    }
                });
                return holder;
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private K createLoadMoreHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadState == LOAD_FAIL) {
                    loadMoreComplete();
                }
            }
        });
        return createHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                convert(holder, data.get(position - headerCount()));
                break;
            case TYPE_LOAD_MORE:
                bindLoadMore((TextView) holder.itemView);
                break;
            default:
                break;
        }
    }

    private void bindLoadMore(TextView view) {
        if (loadState == LOAD_IDLE && loadMoreListener != null) {
            loadState = LOAD_LOADING;
            // ask outside the layout pass: the listener may change the data or this adapter
            View poster = recyclerView != null ? recyclerView : view;
            poster.post(new Runnable() {
                @Override
                public void run() {
                    if (loadState == LOAD_LOADING && loadMoreListener != null) {
                        loadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        }
        switch (loadState) {
            case LOAD_FAIL:
                view.setText("加载失败，点击重试");
                break;
            case LOAD_END:
                view.setText("没有更多数据了");
                break;
            default:
                view.setText("正在加载…");
                break;
        }
    }
}
