/*
 * Butter Knife binding for WithdrawActivity. The constructor finds each required view by id, casts
 * it to the field's type, and wires the confirm button and the bank row to onViewClicked through
 * debouncing listeners. The confirm button is both a field and a click target, so it is found
 * once, cast for the field and kept as btnConfirmView for its listener. unbind nulls the target's
 * fields, detaches both listeners and then calls the base unbind; a second call throws because
 * target is already null.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class WithdrawActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Also serves as the bound flag that unbind checks.
     */
    private WithdrawActivity target;

    private View btnConfirmView;

    private View rlBankView;

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // If the layout lacks this id, findRequiredView throws with this description naming the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        // castView checks the view's type and names the field if it does not match.
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        // The debouncing listener drops clicks that arrive before the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.rvCardlist = Utils.findRequiredViewAsType(source, R.id.rv_cardlist, "field 'rvCardlist'", RecyclerView.class);
        // The bank row is only a click target, so it gets no field on the activity, just
        // rlBankView for unbind.
        view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onViewClicked'");
        rlBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMoney = null;
        target.tvMoney = null;
        target.btnConfirm = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvFee = null;
        target.rvCardlist = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the released activity.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        rlBankView.setOnClickListener(null);
        rlBankView = null;

        super.unbind();
    }
}
