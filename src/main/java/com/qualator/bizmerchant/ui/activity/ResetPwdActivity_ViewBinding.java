/*
 * Connects ResetPwdActivity to its layout after the base binding. Four input fields are looked up,
 * the code button is both stored and listened to, and the save button is only listened to; both
 * clicks go to onViewClicked. unbind runs once: it clears the fields, then detaches both
 * listeners, then runs the base binding's unbind.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class ResetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ResetPwdActivity target;
    /**
     * codeView and saveView keep the clickable views for unbind. saveView is the only reference to
     * the save button.
     */
    private View codeView;
    private View saveView;

    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // class.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
        target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.etConformPwd = Utils.findRequiredViewAsType(source, R.id.et_conform_pwd, "field 'etConformPwd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {

        ResetPwdActivity target = this.target;
        // target is null only after a previous unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.etPhone = null;
        target.etCode = null;
        target.etPwd = null;

        target.btnCode = null;
        target.etConformPwd = null;

        // Removing the listeners ends their hold on the activity through target.
        codeView.setOnClickListener(null);
        codeView = null;
        saveView.setOnClickListener(null);
        saveView = null;

        super.unbind();
    }
}
