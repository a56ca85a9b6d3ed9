/*
 * Binds the three views of a RelieveUnionFragment from its inflated layout and clears them again.
 * The constructor looks up each id in source and assigns the view, cast to the field's type, to
 * the fragment's field. unbind nulls those fields and its own target, so it can run only once for
 * each binding.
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

public class RelieveUnionFragment_ViewBinding implements Unbinder {
    private RelieveUnionFragment target;

    @UiThread
    public RelieveUnionFragment_ViewBinding(RelieveUnionFragment target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
        target.rvRelieveUnion = Utils.findRequiredViewAsType(source, R.id.rv_relieve_union, "field 'rvRelieveUnion'", PullLoadMoreRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelieveUnionFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rlView = null;
        target.rvRelieveUnion = null;
    }
}
