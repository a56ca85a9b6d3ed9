package com.qualator.bizmerchant.staff;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What a finger does to the app's lists (test helper for the staff, bill and table tests). */
public final class Lists {

    private Lists() {
    }

    /** A tap, then what it posted (Butterknife takes one click a main-looper turn). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a PullLoadMoreRecyclerView. */
    public static RecyclerView rows(View pullLoadMore) {
        ViewGroup swipe = (ViewGroup) ((ViewGroup) pullLoadMore).getChildAt(0);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) swipe.getChildAt(i);
            }
        }
        throw new AssertionError("no rows");
    }

    /** Scrolls a list to its end, which asks for the next page. */
    public static void scrollToEnd(RecyclerView rows) {
        rows.scrollBy(0, 100000);
    }

    /** A pull-down far enough to refresh: the layout tells its listener, as the gesture does. */
    public static void pullDown(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of a view in row {@code index} (laid out). */
    public static String text(RecyclerView rows, int index, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(index).itemView.findViewById(id)).getText().toString();
    }

    /** A view in row {@code index}. */
    public static View view(RecyclerView rows, int index, int id) {
        return rows.findViewHolderForAdapterPosition(index).itemView.findViewById(id);
    }
}
