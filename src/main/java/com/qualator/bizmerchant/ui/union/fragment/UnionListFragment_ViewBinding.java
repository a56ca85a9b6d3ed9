/*
 * Connects a UnionListFragment's refresh layout, empty-state layout and pull-to-load list to its
 * fields, requiring each id to exist with the expected type. unbind sets all three fields to null.
 * UnionListFragment checks rvUnionList for null before touching views in late callbacks.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class UnionListFragment_ViewBinding implements Unbinder {

    private UnionListFragment target;


    @UiThread
    public UnionListFragment_ViewBinding(UnionListFragment target, View source) {

        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
        target.rvUnionList = Utils.findRequiredViewAsType(source, R.id.rv_union_list, "field 'rvUnionList'", PullLoadMoreRecyclerView.class);

    }

    @CallSuper @Override public void unbind() {
        UnionListFragment target = this.target;
        // Throws on a second unbind, because the first call already set target to null before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rlView = null;
        target.rvUnionList = null;
    }
}
