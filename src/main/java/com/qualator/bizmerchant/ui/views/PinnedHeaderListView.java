/*
 * Draws a copy of the current section's header over the top of the list. Every scroll event is
 * forwarded to the caller's listener, then updateHeader asks the adapter's PinnedSectionCallbacks
 * for the first item's section, measures its header and finds how far the next header pushes it
 * up; dispatchDraw paints it over the children.
 */
package com.qualator.bizmerchant.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose adapter interleaves section headers with items (see ui.adapter.SectionAdapter).
 * The header of the section at the top stays drawn over the list, and the next header pushes it
 * up as it arrives. A scroll listener set on this view still receives every scroll event.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * What the list needs from its adapter to find and draw the pinned header.
     */
    public interface PinnedSectionCallbacks {
        View getGroupView(int section, View convertView, ViewGroup parent);

        int getSectionViewType(int section);

        int getSectionForPosition(int position);

        boolean isSectionHeader(int position);
    }

    private OnScrollListener scrollListener;
    private PinnedSectionCallbacks callbacks;
    private View header;
    /**
     * -1 matches no view type, so the first update, and the first after a new adapter, builds a
     * fresh header.
     */
    private int headerType = -1;
    private float headerOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
        // The base class only ever gets this view as its listener; the overridden setter just
        // stores the caller's one, so onScroll below runs for every scroll.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        callbacks = adapter instanceof PinnedSectionCallbacks ? (PinnedSectionCallbacks) adapter : null;
        header = null;
        headerType = -1;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Adapter positions exclude list header views; a negative result means one of those is on
        // top and nothing is pinned.
        updateHeader(firstVisibleItem - getHeaderViewsCount(), visibleItemCount);
    }

    private void updateHeader(int position, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (callbacks == null || adapter == null || adapter.getCount() == 0 || position < 0) {
            header = null;
            return;
        }
        int section = callbacks.getSectionForPosition(position);
        int type = callbacks.getSectionViewType(section);
        // The old view is offered for reuse only when the type matches, so the adapter never gets
        // a convertView of another layout.
        header = callbacks.getGroupView(section, type == headerType ? header : null, this);
        headerType = type;
        // The header is never added as a child, so it gets no layout pass and must be measured to
        // the list's inner width here.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        headerOffset = 0;
        for (int i = 1; i < visibleItemCount; i++) {
            if (callbacks.isSectionHeader(position + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < header.getMeasuredHeight()) {
                    // Example: a 40px pinned header with the next header's top at 25px gives -15,
                    // lifting the pinned one so the two meet edge to edge.
                    headerOffset = next.getTop() - header.getMeasuredHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (header != null) {
            int saved = canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + headerOffset);
            header.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
