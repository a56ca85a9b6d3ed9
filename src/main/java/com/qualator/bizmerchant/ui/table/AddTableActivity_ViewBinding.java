/*
 * Links AddTableActivity's four input fields and its confirm button to the inflated layout, and
 * clears those links on unbind. The constructor looks up each required view by id, fails if one is
 * missing, and routes confirm clicks to onViewClicked.
 */
package com.qualator.bizmerchant.ui.table;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AddTableActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddTableActivity target;

    private View confirmButton;

    @UiThread
    public AddTableActivity_ViewBinding(final AddTableActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etMinPeople = Utils.findRequiredViewAsType(source, R.id.et_minPeople, "field 'etMinPeople'", EditText.class);
        target.etMaxPeople = Utils.findRequiredViewAsType(source, R.id.et_maxPeople, "field 'etMaxPeople'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmButton = view;
        // The debouncing listener ignores a tap that arrives before it is re-enabled on the main
        // thread, so a quick double tap does not call onViewClicked twice in that window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddTableActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etAccount = null;
        target.etMinPeople = null;
        target.etMaxPeople = null;

        // Removing the listener keeps a late click from reaching the cleared activity.
        confirmButton.setOnClickListener(null);
        confirmButton = null;

        super.unbind();
    }
}
