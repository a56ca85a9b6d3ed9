/*
 * Wires the activity to its title bar. The constructor looks up five title-bar views inside the
 * given source view, stores them in the activity's fields, and registers one click listener.
 * unbind() reverses this: it clears those fields and removes the listener. It must run at most
 * once per binding, after the constructor.
 */
package com.qualator.bizmerchant.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

/**
 * Binds BaseActivity's title bar and sends clicks on its left part (rl_left, which holds
 * tb_ib_left) to onViewClick. Screen bindings extend this and bind rl_left again for their own
 * back action.
 */
public class BaseActivity_ViewBinding implements Unbinder {

    private BaseActivity target;
    /**
     * Kept so that unbind() can remove the listener it set.
     */
    private View leftView;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or if the view
        // has another type; the quoted field name goes into that error message.
        target.rlBaseTitle = Utils.findRequiredViewAsType(source, R.id.rl_base_title, "field 'rlBaseTitle'", RelativeLayout.class);
        target.tbTvCenter = Utils.findRequiredViewAsType(source, R.id.tb_tv_center, "field 'tbTvCenter'", TextView.class);
        target.tbIbLeft = Utils.findRequiredViewAsType(source, R.id.tb_ib_left, "field 'tbIbLeft'", ImageButton.class);
        target.tbIbRight = Utils.findRequiredViewAsType(source, R.id.tb_ib_right, "field 'tbIbRight'", ImageButton.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tb_tv_right, "field 'tvRight'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClick'");
        leftView = view;
        // The debouncing listener drops extra clicks that come in right after an accepted one, so
        // a quick double tap finishes the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field nulled before anything else is cleared, so a second
        // call throws instead of running the clearing twice.
        BaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlBaseTitle = null;
        target.tbTvCenter = null;
        target.tbIbLeft = null;
        target.tbIbRight = null;
        target.tvRight = null;

        // Removing the listener drops its hidden reference to the activity; afterwards leftView is
        // nulled as well.
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
