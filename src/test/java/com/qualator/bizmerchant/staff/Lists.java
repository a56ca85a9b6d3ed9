package com.qualator.bizmerchant.staff;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What a finger does to the app's lists, and where they are (test helper shared by the list tests). */
public final class Lists {

    private Lists() {
    }

    /** A tap, then what it posted (Butterknife takes one click a main-looper turn). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list (RecyclerView) at or under the view: a PullLoadMoreRecyclerView's rows, a page's list; else null. */
    public static RecyclerView rows(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = rows(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** A view in row {@code index}. */
    public static View view(RecyclerView rows, int index, int id) {
        return rows.findViewHolderForAdapterPosition(index).itemView.findViewById(id);
    }
}
