/*
 * Assigns SelectBankcard's rvBankcard from R.id.rv_bank_card after the base binding, throwing if
 * that view is absent or not a RecyclerView. unbind clears it once and then runs the base
 * binding's unbind; a second unbind throws.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class SelectBankcard_ViewBinding extends BaseActivity_ViewBinding {

    private SelectBankcard target;

    @UiThread
    public SelectBankcard_ViewBinding(SelectBankcard target, View source) {
        super(target, source);

        this.target = target;

        target.rvBankcard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rvBankcard'", RecyclerView.class);
    }

    @Override
    public void unbind() {

        SelectBankcard target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing this.target first is what makes the next call fail at the null check.
        this.target = null;

        target.rvBankcard = null;

        super.unbind();
    }
}
