/*
 * Connects RegisterActivity to its layout. After the base binding, the constructor fills the
 * toolbar title, the three input fields and the code button. It then sends clicks on the code
 * button, the next button and the protocols row to onViewClicked. unbind reverses this once: it
 * clears the activity's fields, detaches the three listeners and then lets the base binding clear
 * its part.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {

    private RegisterActivity target;
    /**
     * These are kept only so unbind can detach listeners. nextView and protocolsView are the only
     * references to their views, which have no activity field.
     */
    private View btnCodeView;
    private View nextView;
    private View protocolsView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // This sets RegisterActivity's own tbTvCenter field, the one its onCreate writes the title
        // to. Each lookup throws if a view is missing or of the wrong type.
        target.tbTvCenter = Utils.findRequiredViewAsType(source, R.id.tb_tv_center, "field 'tbTvCenter'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etCode'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etPwd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_register_code, "field 'btnCode' and method 'onViewClicked'");
        target.btnCode = Utils.castView(view, R.id.btn_register_code, "field 'btnCode'", Button.class);
        btnCodeView = view;
        // The listener is debounced, so a quick double tap on the code button calls onViewClicked,
        // and therefore requestCode, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_register_next, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_protocols, "method 'onViewClicked'");
        protocolsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {

        RegisterActivity target = this.target;
        // A null target means the bindings were already cleared, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tbTvCenter = null;
        target.etPhone = null;
        target.etCode = null;
        target.etPwd = null;
        target.btnCode = null;

        // The listeners capture target, so each is removed before its view reference is dropped.
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;

        nextView.setOnClickListener(null);
        nextView = null;
        protocolsView.setOnClickListener(null);
        protocolsView = null;

        super.unbind();
    }
}
