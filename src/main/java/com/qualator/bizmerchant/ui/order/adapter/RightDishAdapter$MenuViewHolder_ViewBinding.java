/*
 * Connects the category header holder's title text and layout to the children of an inflated
 * header row, and nulls both on unbind. A missing id or a wrong view type makes the lookup fail
 * with the quoted field description. Unbinding twice throws, because the first call clears the
 * stored holder.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class RightDishAdapter$MenuViewHolder_ViewBinding implements Unbinder {
    private RightDishAdapter.MenuViewHolder target;

    @UiThread
    public RightDishAdapter$MenuViewHolder_ViewBinding(RightDishAdapter.MenuViewHolder target, View source) {
        this.target = target;

        target.right_menu_layout = Utils.findRequiredViewAsType(source, R.id.right_menu_item, "field 'right_menu_layout'", LinearLayout.class);
        target.right_menu_title = Utils.findRequiredViewAsType(source, R.id.right_menu_tv, "field 'right_menu_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RightDishAdapter.MenuViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.right_menu_layout = null;
        target.right_menu_title = null;
    }
}
