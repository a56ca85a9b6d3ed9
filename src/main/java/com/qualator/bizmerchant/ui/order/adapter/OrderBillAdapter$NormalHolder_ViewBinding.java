/*
 * Wires a NormalHolder to the avatar image and three text views of one bill row by looking each
 * one up in the row view. unbind() reverses this by nulling the fields.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class OrderBillAdapter$NormalHolder_ViewBinding implements Unbinder {

    private OrderBillAdapter.NormalHolder target;

    @UiThread
    public OrderBillAdapter$NormalHolder_ViewBinding(OrderBillAdapter.NormalHolder target, View source) {
        this.target = target;

        // The class argument makes each lookup cast its result. ivAvatar is bound as ImageView and
        // the rest as TextView, so changing a widget's type in the layout throws here.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderBillAdapter.NormalHolder target = this.target;
        // target is checked and then cleared before the fields are, so a repeat call hits the null
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvData = null;
        target.tvMoney = null;
    }
}
