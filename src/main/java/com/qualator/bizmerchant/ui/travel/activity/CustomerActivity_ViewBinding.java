/*
 * Binds CustomerActivity's refresh layout, empty-state text and list to views under the given
 * root, and clears them again on unbind. The base binding runs first in the constructor and last
 * in unbind, and a second unbind throws IllegalStateException.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class CustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CustomerActivity target;

    @UiThread
    public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field name if the id is missing
        // or the view has another type.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.tvView = null;
        target.recyclerView = null;

        super.unbind();
    }
}
