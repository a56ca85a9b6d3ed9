/*
 * Connects the dish row holder's eight view fields to the children of an inflated dish row, and
 * disconnects them again. Each lookup checks that the id exists in the row and that the view has
 * the declared type, failing with the quoted field description otherwise. unbind clears the stored
 * holder first, so a second call throws instead of clearing the fields twice.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class RightDishAdapter$DishViewHolder_ViewBinding implements Unbinder {
    private RightDishAdapter.DishViewHolder target;

    @UiThread
    public RightDishAdapter$DishViewHolder_ViewBinding(RightDishAdapter.DishViewHolder target,
                                                       View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The layout with id right_dish_item is bound to the field right_dish_layout;
        // RightDishAdapter writes the row position into its content description.
        target.right_dish_layout = Utils.findRequiredViewAsType(source, R.id.right_dish_item, "field 'right_dish_layout'", LinearLayout.class);
        target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RightDishAdapter.DishViewHolder target = this.target;
        // The holder must have been bound by the constructor and not yet unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvDesc = null;
        target.tvSell = null;
        target.tvPrice = null;
        target.right_dish_layout = null;
        target.ivRemove = null;
        target.ivAdd = null;
        target.tvAccount = null;
    }
}
