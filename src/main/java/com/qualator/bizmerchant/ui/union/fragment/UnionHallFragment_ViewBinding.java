/*
 * Binds the tab layout and pager fields of a UnionHallFragment and sends clicks on the send button
 * to its onViewClicked. The button view is kept here so that unbind can detach the listener.
 * unbind clears everything and throws if called a second time.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class UnionHallFragment_ViewBinding implements Unbinder {

    private UnionHallFragment target;

    private View sendButton;

    @UiThread
    public UnionHallFragment_ViewBinding(final UnionHallFragment target, View source) {
        this.target = target;

        target.tabUnionHall = Utils.findRequiredViewAsType(source, R.id.tab_union_hall, "field 'tabUnionHall'", TabLayout.class);
        target.vpUnionHall = Utils.findRequiredViewAsType(source, R.id.vp_union_hall, "field 'vpUnionHall'", ViewPager.class);
        sendButton = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so rapid taps do not start the activity repeatedly.
        sendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnionHallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabUnionHall = null;
        target.vpUnionHall = null;

        // Removing the listener drops the anonymous class's hold on the fragment, matching the
        // release of target above.
        sendButton.setOnClickListener(null);
        sendButton = null;
    }
}
