/*
 * Connects EditScenicGoodsActivity to its layout. The constructor looks up each required view in
 * source, stores it in the matching activity field, and gives the five clickable views a debounced
 * listener that forwards to onViewClicked. unbind reverses this once: it nulls the fields,
 * detaches the listeners, and then lets the superclass clear its own bindings.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class EditScenicGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind. Null afterwards marks the bindings as cleared.
     */
    private EditScenicGoodsActivity target;

    /**
     * These views are kept so that unbind can detach their listeners. ll_pay and btn_confirm have
     * no activity field and are reachable only through these references.
     */
    private View viewIbnAdd;
    private View viewLlPay;
    private View viewBtnConfirm;
    private View viewLlClassify;
    private View viewLlType;

    @UiThread
    public EditScenicGoodsActivity_ViewBinding(final EditScenicGoodsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibn_add, "field 'ibnAdd' and method 'onViewClicked'");
        target.ibnAdd = Utils.castView(view, R.id.ibn_add, "field 'ibnAdd'", ImageButton.class);
        viewIbnAdd = view;
        // The debouncing listener drops rapid repeat clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_market_price, "field 'etMarketPrice'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etChildPrice = Utils.findRequiredViewAsType(source, R.id.et_child_price, "field 'etChildPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llClassify' and method 'onViewClicked'");
        target.llClassify = Utils.castView(view, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
        viewLlClassify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        viewLlType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.etDeposit = Utils.findRequiredViewAsType(source, R.id.et_deposit, "field 'etDeposit'", EditText.class);
        // Only a listener is needed here, so the view is kept in viewLlPay but never assigned to
        // the activity.
        view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
        viewLlPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditScenicGoodsActivity target = this.target;
        // A second call to unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibnAdd = null;
        target.etName = null;
        target.etMarketPrice = null;
        target.etPrice = null;
        target.etChildPrice = null;
        target.llClassify = null;
        target.tvClassify = null;
        target.llType = null;
        target.tvType = null;
        target.tvPay = null;
        target.etDeposit = null;

        // Detaching the listeners stops these views from calling into the activity after
        // unbinding.
        viewIbnAdd.setOnClickListener(null);
        viewIbnAdd = null;
        viewLlClassify.setOnClickListener(null);
        viewLlClassify = null;
        viewLlType.setOnClickListener(null);
        viewLlType = null;
        viewLlPay.setOnClickListener(null);
        viewLlPay = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;

        // The superclass clears its own bindings last, after this class has cleared its own.
        super.unbind();
    }
}
