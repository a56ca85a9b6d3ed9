/*
 * Wires an OrderDetailsAdapter.ViewHolder to the name, quantity and price text views of one order
 * line. unbind() nulls them again so the holder stops referencing the row views.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private OrderDetailsAdapter.ViewHolder target;

    @UiThread
    public OrderDetailsAdapter$ViewHolder_ViewBinding(OrderDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each call finds the view by id under source and casts it to TextView, throwing if the
        // layout lacks that id.
        target.tvOrderItemName = Utils.findRequiredViewAsType(source, R.id.tv_order_item_name, "field 'tvOrderItemName'", TextView.class);
        target.tvOrderItemNum = Utils.findRequiredViewAsType(source, R.id.tv_order_item_num, "field 'tvOrderItemNum'", TextView.class);
        target.tvOrderItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_item_price, "field 'tvOrderItemPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDetailsAdapter.ViewHolder target = this.target;
        // Throws on a second unbind(), since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderItemName = null;
        target.tvOrderItemNum = null;
        target.tvOrderItemPrice = null;
    }
}
