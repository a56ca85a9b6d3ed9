/*
 * Looks up the refresh layout, empty-state text and list in a StatisticsOtherFragment's view,
 * stores them in its fields, and releases them on unbind. Every lookup is required, so a missing
 * or mistyped id throws during construction rather than later.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class StatisticsOtherFragment_ViewBinding implements Unbinder {

    private StatisticsOtherFragment target;

    @UiThread
    public StatisticsOtherFragment_ViewBinding(StatisticsOtherFragment target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsOtherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat unbind fail at the null check instead
        // of running twice.
        this.target = null;

        target.refresh = null;
        target.tvView = null;
        target.recyclerView = null;
    }
}
