/*
 * Binds ProtocolsActivity's webView field to the R.id.webView view after the base binding runs. On
 * unbind it clears that field before the base binding clears its own, and a second unbind throws.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class ProtocolsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ProtocolsActivity target;

    @UiThread
    public ProtocolsActivity_ViewBinding(ProtocolsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {

        ProtocolsActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
