/*
 * Links TableManageActivity's tab container, list, placeholder layout and toolbar right button to
 * the inflated layout, and undoes those links on unbind. Each view is looked up by id and must
 * exist, and clicks on the right button go to onViewClick along with the clicked view.
 */
package com.qualator.bizmerchant.ui.table;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class TableManageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TableManageActivity target;

    private View rightButton;

    @UiThread
    public TableManageActivity_ViewBinding(final TableManageActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.switcherContainer = Utils.findRequiredViewAsType(source, R.id.switcher_container, "field 'switcherContainer'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tb_ib_right, "method 'onViewClick'");
        rightButton = view;
        // The debouncing listener ignores a tap that arrives before it is re-enabled on the main
        // thread, so a quick double tap does not open AddTableActivity twice in that window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TableManageActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switcherContainer = null;
        target.recyclerView = null;
        target.rlView = null;

        // Removing the listener keeps a late click from reaching the cleared activity.
        rightButton.setOnClickListener(null);
        rightButton = null;

        super.unbind();
    }
}
