/*
 * Wires a HeadViewHolder to the two text views of a section header row. unbind() later clears them
 * so the holder no longer points at the views.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class OrderBillAdapter$HeadViewHolder_ViewBinding implements Unbinder {

    private OrderBillAdapter.HeadViewHolder target;

    @UiThread
    public OrderBillAdapter$HeadViewHolder_ViewBinding(OrderBillAdapter.HeadViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts the result to TextView. A layout without
        // tv_income or tv_month makes it throw instead of leaving the field null.
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderBillAdapter.HeadViewHolder target = this.target;
        // A second unbind() fails loudly, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncome = null;
        target.tvMonth = null;
    }
}
