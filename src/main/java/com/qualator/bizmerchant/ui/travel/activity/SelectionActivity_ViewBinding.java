/*
 * Wires SelectionActivity to its layout. The constructor finds eleven required views by id, stores
 * them in the activity's fields and attaches a debounced click listener to the confirm button that
 * calls onViewClicked. unbind reverses both steps, clearing the fields and detaching the listener,
 * then defers to the base binding. A missing id or a wrong view type makes the Utils lookups throw
 * during construction.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class SelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectionActivity target;

    /**
     * Kept so that unbind can remove the listener; the confirm button has no field on the activity
     * itself.
     */
    private View viewBtnConfirm;

    @UiThread
    public SelectionActivity_ViewBinding(final SelectionActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvChangeProduct = Utils.findRequiredViewAsType(source, R.id.tv_change_product, "field 'tvChangeProduct'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_ID, "field 'tvID'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
        // The description string names the handler method and appears in the exception if the view
        // is missing.
        viewBtnConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive right after one it has passed on, so
        // a quick double tap does not call onViewClicked twice.
        viewBtnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectionActivity target = this.target;
        // Calling unbind a second time throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPrice = null;
        target.tvChangeProduct = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvID = null;
        target.tvRemark = null;
        target.tvCustomer = null;
        target.tvPhone = null;
        target.llCustomer = null;
        target.rlButton = null;

        // Detaching the listener removes the button's reference to the activity, so the view no
        // longer keeps the activity reachable.
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;

        super.unbind();
    }
}
