/*
 * The constructor must run before showStatementPage touches tvView or recyclerView. After unbind,
 * recyclerView is null, and that null is what makes showStatementPage drop replies that arrive
 * late. Both lookups are strict, so a layout without either view fails at bind time.
 */
package com.qualator.bizmerchant.ui.receipt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

/**
 * Binds the statement list views of StatementFragment, for the day, week and month tabs alike;
 * unbind() sets them back to null.
 */
public class StatementFragment_ViewBinding implements Unbinder {

    private StatementFragment target;

    @UiThread
    public StatementFragment_ViewBinding(StatementFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view there is not a TextView, so a broken
        // layout shows up here rather than later.
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatementFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of quietly
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvView = null;
        target.recyclerView = null;
    }
}
