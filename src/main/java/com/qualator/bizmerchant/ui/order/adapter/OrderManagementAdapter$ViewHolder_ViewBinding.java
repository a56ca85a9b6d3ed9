/*
 * Connects the order row holder's view fields to the children of an inflated row, and disconnects
 * them again. The constructor looks up each field's view by resource id in the row and checks that
 * it exists and has the declared widget type. unbind releases the holder and nulls every field it
 * set. ButterKnife.bind in the holder's constructor finds this class by the holder's binary name
 * plus _ViewBinding, so fields added or renamed in the holder must also be changed here.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class OrderManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
     */
    private OrderManagementAdapter.ViewHolder target;

    @UiThread
    public OrderManagementAdapter$ViewHolder_ViewBinding(OrderManagementAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field description appears only in the error raised when the id is missing
        // from the row layout or has the wrong type.
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.btnRefund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btnRefund'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderManagementAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOrder = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvPay = null;
        target.ivShopImg = null;
        target.tvAccount = null;
        target.tvCount = null;
        target.tvTotal = null;
        target.btnRefund = null;
    }
}
