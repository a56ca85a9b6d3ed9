/*
 * Butter Knife binding for UserInformationActivity. The constructor finds the avatar image and the
 * name text in the inflated layout and sends clicks on the avatar and name rows to onViewClicked
 * through debouncing listeners. unbind clears those fields and listeners, then lets the base
 * binding clean up; a second unbind throws.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private UserInformationActivity target;

    private View rlAvatarView;

    private View rlNameView;

    @UiThread
    public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The row views are kept only so unbind can drop their listeners.
        view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
        rlAvatarView = view;
        // DebouncingOnClickListener drops clicks that arrive before the current one has been
        // handled, so a quick double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
        rlNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civAvatar = null;
        target.tvName = null;

        // Listeners are removed before the references are dropped, so the rows stop calling into
        // the released activity.
        rlAvatarView.setOnClickListener(null);
        rlAvatarView = null;
        rlNameView.setOnClickListener(null);
        rlNameView = null;

        super.unbind();
    }
}
